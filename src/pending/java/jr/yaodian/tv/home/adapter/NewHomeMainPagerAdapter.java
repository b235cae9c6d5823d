/*
 * Serves three fixed pages by position: a list fragment with categoryID "FOLLOW", then discovery,
 * then same-city. Any other position gets a blank Fragment. The page count and titles come from
 * the titles array.
 */
package jr.yaodian.tv.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import jr.yaodian.tv.home.fragment.DiscoveryFragment;
import jr.yaodian.tv.home.fragment.NewVideoListFragment;
import jr.yaodian.tv.samecity.fragment.NewSameCityFragment;

public class NewHomeMainPagerAdapter extends FragmentPagerAdapter {
	public String[] titles;
	public NewVideoListFragment videoListFragment;
	public NewSameCityFragment sameCityFragment;
	public DiscoveryFragment discoveryFragment;
	
	public NewHomeMainPagerAdapter(FragmentManager fm,String[] titles) {
		super(fm);
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return titles == null ? 0 : titles.length;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			// The first page is created once and cached, so later calls return the same instance.
			if (videoListFragment == null) {
				Bundle bundle = new Bundle();
				bundle.putString("categoryID","FOLLOW");
				videoListFragment = new NewVideoListFragment();
				videoListFragment.setArguments(bundle);
			}
			return videoListFragment;
		}
		else if (position == 1){
		    // Returns the field when it is set; otherwise it builds a fresh instance without
		    // storing it.
		    return discoveryFragment == null ? new DiscoveryFragment() : discoveryFragment;
		}
		else if (position == 2) {
            return sameCityFragment == null ? new NewSameCityFragment() : sameCityFragment;
        }
		return new Fragment();
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
      if (titles != null)
		return titles[position];
      else return "";
	}
}
