/*
 * Pages one NewVideoListFragment per channel, passing the channel's tab id under "targetID".
 * tabIndexMap maps each tab name to its position and is rebuilt whenever channels change.
 * updateChannels uses that map to reuse fragments for names that are still present and to create
 * fragments for the rest. loadFragments creates the fragments; before it runs, getItem returns
 * blank placeholder Fragments.
 */
package jr.yaodian.tv.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.tv.data.ChannelEntity;

import java.util.ArrayList;
import java.util.HashMap;

import jr.yaodian.tv.home.fragment.NewVideoListFragment;

public class DiscoveryPagerAdapter extends FragmentPagerAdapter {
	public ArrayList<ChannelEntity> channels;
	public ArrayList<Fragment> fragments;
	public HashMap<String, Integer> tabIndexMap;

	public DiscoveryPagerAdapter(FragmentManager fm, ArrayList<ChannelEntity> channels) {
		super(fm);
		this.channels = channels;
		this.fragments = new ArrayList<>();
		buildTabIndex();
	}
	
	public final void buildTabIndex(){
		if (this.tabIndexMap != null) this.tabIndexMap.clear();
		tabIndexMap = new HashMap<>();
		// If two channels share a tab name, the later index wins.
		for (int i=0;i<channels.size();++i){
			tabIndexMap.put(channels.get(i).getTab_name(),i);
		}
	}
	
	public void loadFragments(){
		// Runs only while the list is empty, so repeated calls do not add fragments twice.
		if (fragments != null && fragments.size() == 0){
			
			for (ChannelEntity channel:channels) {
				Bundle bundle = new Bundle();
				bundle.putInt("targetID",channel.getTab_id());
				Fragment fragment = new NewVideoListFragment();
				fragment.setArguments(bundle);
				this.fragments.add(fragment);
			}
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return channels == null ? 0 : channels.size();
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		if (fragments != null && fragments.size() > position)
			return fragments.get(position);
		else return new Fragment();
	}

	@Override
	public long getItemId(int position) {
		// FragmentPagerAdapter uses this id to tag and find its fragments, so an id from the
		// fragment itself lets a reused fragment keep its identity after reordering.
		if (fragments != null && fragments.size() > position)
			return fragments.get(position).hashCode();
		else return position;
	}
	
	@Override
	public int getItemPosition(@NonNull Object object) {
		if (fragments == null) return POSITION_NONE;
		// A fragment no longer in the list returns POSITION_NONE so the pager removes it; a kept
		// one returns its new index.
		if (fragments.indexOf(object) == -1) return POSITION_NONE;
		else return fragments.indexOf(object);
	}
	
	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
		if (channels != null && channels.size() >= position)
			return channels.get(position).getTab_name();
		else return "";
	}
	
	public void updateChannels(ArrayList<ChannelEntity> arrs){
		
		ArrayList<Fragment> fragments = new ArrayList<>();
		for (int i = 0;i < arrs.size();++i){
			// For example, old channels [A, B, C] and new [C, D] reuse the fragment at index 2 for
			// C and create one for D. The size check also covers the case where loadFragments has
			// not run yet.
			if (tabIndexMap.containsKey(arrs.get(i).getTab_name())
					&& tabIndexMap.get(arrs.get(i).getTab_name()) < this.fragments.size()){
				fragments.add(this.fragments.get(tabIndexMap.get(arrs.get(i).getTab_name())));
			}else {
				Bundle bundle = new Bundle();
				bundle.putInt("targetID",arrs.get(i).getTab_id());
				Fragment fragment = new NewVideoListFragment();
				fragment.setArguments(bundle);
				fragments.add(fragment);
			}
		}
		this.channels = arrs;
		
		this.fragments.clear();
		this.fragments = new ArrayList<>();
		this.fragments.addAll(fragments);
		// The map is rebuilt only after channels is replaced, so it indexes the new order.
		this.buildTabIndex();
		notifyDataSetChanged();
		fragments.clear();
	}
}
