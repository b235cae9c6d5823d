/*
 * Gives ViewPager2 one VideoInfoFragment per feed, passing the entity, its position and the
 * category as arguments. Item ids are the hashCode of each entity's feed, and containsItem looks
 * for that id so the pager can match existing fragments to items after setFeeds. appendFeeds adds
 * to the end and notifies only the inserted range.
 */
package jr.yaodian.tv.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torlavex.tv.data.FeedsEntity;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.home.feed.VideoInfoFragment;

/**
 * >>> 视频流适配器
 */
public class VideoItemPagerAdapter extends FragmentStateAdapter {
    public ArrayList<FeedsEntity> feeds;
    public String categoryId;
    
    public VideoItemPagerAdapter(@NonNull Fragment fragment,String categoryId) {
        super(fragment);
        this.categoryId = categoryId;
    }
    
    public FeedsEntity getFeedAt(int position){
        return feeds != null && feeds.size() > position ? feeds.get(position) : null;
    }
    
    /**
     * item id 取 feed 的 hashCode
     */
    @Override
    public boolean containsItem(long itemId) {
        if (feeds != null){
            for (FeedsEntity feed:feeds) {
                // This compares against the same hashCode that getItemId returns and scans the
                // whole list on each call.
                if ((long)feed.getFeed().hashCode() == itemId){
                    return true;
                }
            }
        }
        return false;
    }
    
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        FeedsEntity feedsEntity = feeds.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("feedItemVideo",feedsEntity);
        bundle.putInt("pagerItemPosition",position);
        bundle.putString("categoryID",categoryId);
        Fragment itemVideo = new VideoInfoFragment();
        itemVideo.setArguments(bundle);
        return itemVideo;
    }
    
    @Override
    public int getItemCount() {
        return feeds == null ? 0 : feeds.size();
    }
    
    @Override
    public long getItemId(int position) {
        // Positions past the end give -1; feeds must be non-null here.
        if (position < feeds.size()){
            return (long) feeds.get(position).getFeed().hashCode();
        }else return -1;
    }
    
    public void setFeeds(ArrayList<FeedsEntity> feeds){
        // Stores the caller's list and redraws fully; item ids let the pager keep fragments for
        // feeds that remain.
        this.feeds = feeds;
        notifyDataSetChanged();
    }
    
    public void appendFeeds(List<FeedsEntity> newFeeds){
        // The first append creates the list.
        if (this.feeds == null) this.feeds = new ArrayList<>();
        int oldSize = this.feeds.size();
        this.feeds.addAll(newFeeds);
        // For example, 10 existing feeds plus 5 new ones notify an insert of 5 items starting at
        // position 10.
        notifyItemRangeInserted(oldSize,newFeeds.size());
    }
}
