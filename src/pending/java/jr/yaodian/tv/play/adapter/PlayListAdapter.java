/*
 * ViewPager2 adapter that builds one VideoInfoFragment per entry of a FeedsEntity list. The
 * adapter keeps the list reference it is given rather than a copy. Item ids come from each entry's
 * hashCode. containsItem scans the list for a matching hash, and FragmentStateAdapter uses these
 * ids to keep or drop saved fragment state when the list changes.
 */
package jr.yaodian.tv.play.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torlavex.tv.data.FeedsEntity;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.home.feed.VideoInfoFragment;

public class PlayListAdapter extends FragmentStateAdapter {

    public ArrayList<FeedsEntity> feeds;

    public PlayListAdapter(final FragmentActivity fragmentActivity, ArrayList<FeedsEntity> feeds) {
        super(fragmentActivity);
        this.feeds = feeds;
    }

    public FeedsEntity getFeed(int position) {
        if (feeds != null && feeds.size() > position) {
            return feeds.get(position);
        } else
            return null;
    }

    @Override
    public boolean containsItem(long itemId) {
        // This is a linear scan that computes one hashCode per entry. It must agree with
        // getItemId, which derives ids from the same hash, or pages lose or mismatch their
        // fragment state.
        if (feeds != null) {
            for (FeedsEntity ff : feeds) {
                if (ff.hashCode() == itemId) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        FeedsEntity feedItemVideo = feeds.get(position);
        final Bundle bundle = new Bundle();
        // The fragment receives its feed entry and pager position only through these two argument
        // keys.
        bundle.putSerializable("feedItemVideo", feedItemVideo);
        bundle.putInt("pagerItemPosition", position);
        final VideoInfoFragment videoInfoFragment = new VideoInfoFragment();
        videoInfoFragment.setArguments(bundle);
        return videoInfoFragment;
    }

    @Override
    public int getItemCount() {
        return feeds == null ? 0 : feeds.size();
    }

    @Override
    public long getItemId(int position) {
        // Positions at or past the end of the list give -1 instead of throwing.
        long id = -1;
        if (position < feeds.size()) {
            id = feeds.get(position).hashCode();
        }
        return id;
    }

    public void setFeeds(ArrayList<FeedsEntity> feeds) {
        this.feeds = feeds;
        notifyDataSetChanged();
    }

    public void addFeeds(List<FeedsEntity> feeds) {
        if (this.feeds == null) {
            this.feeds = new ArrayList<>();
        }
        int oldSize = this.feeds.size();
        this.feeds.addAll(feeds);
        // The notified range starts at the old size and covers only the appended count. For
        // example, 20 existing entries plus 5 new ones gives notifyItemRangeInserted(20, 5).
        notifyItemRangeInserted(oldSize, feeds.size());
    }
}
