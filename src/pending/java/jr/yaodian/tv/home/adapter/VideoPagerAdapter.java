/*
 * Pager adapter that shows one fragment per home video tab: a same-city fragment for the tab key
 * "SAMECITY" and a video list fragment for every other tab, with the tab key passed as the
 * "categoryID" argument. Fragments are built once by createFragments, which must be called after
 * construction; until then getItem returns blank Fragments while getCount already reports the tab
 * count. Item ids come from each fragment's hashCode, and getItemPosition reports any fragment not
 * in the list as POSITION_NONE so the pager drops it.
 */
package jr.yaodian.tv.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.tv.data.HomeVideoTabEntity;

import java.util.ArrayList;

import jr.yaodian.tv.home.feed.VideoListFragment;
import jr.yaodian.tv.samecity.fragment.NewSameCityFragment;

public class VideoPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<HomeVideoTabEntity> tabEntities;
    public ArrayList<Fragment> fragments;
    public VideoPagerAdapter(FragmentManager fm, ArrayList<HomeVideoTabEntity> tabEntities) {
        super(fm);
        this.tabEntities = tabEntities;
        this.fragments = new ArrayList<>();
    }

    public void createFragments(){
        // Builds only while the list is empty, so repeated calls add nothing; to rebuild, clear
        // fragments first.
        if(fragments != null && fragments.size() == 0) {
            for (HomeVideoTabEntity entity : tabEntities) {
                if (entity.getTab_key().equals("SAMECITY")) {
                    Fragment fragment = new NewSameCityFragment();
                    fragments.add(fragment);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryID", entity.getTab_key());
                    Fragment fragment = new VideoListFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
            }
            // Makes the pager ask for items again, replacing the blank fragments it may have been
            // given before the list was built.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return tabEntities == null ? 0 : tabEntities.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        return fragments != null && fragments.size() > position ? fragments.get(position) : new Fragment();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds existing fragments by this id, so a different fragment at the
        // same position gets its own id instead of reusing the old one; the position is the
        // fallback before fragments exist.
        return fragments != null && fragments.size() > position ? fragments.get(position).hashCode() : position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (fragments == null)
            return POSITION_NONE;
        int index = fragments.indexOf(object);
        return index == -1 ? POSITION_NONE : fragments.indexOf(object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabEntities != null && tabEntities.size() >= position ? tabEntities.get(position).getTab_name() : "";
    }
}
