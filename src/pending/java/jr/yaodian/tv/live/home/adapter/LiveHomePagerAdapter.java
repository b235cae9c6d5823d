/*
 * Pages the live home tabs: each tab in the list gives one page, titled by its Chinese name,
 * holding a LiveListFragment that receives the whole HomeTabEntity as a serializable argument.
 */
package jr.yaodian.tv.live.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlavex.tv.data.HomeTabEntity;

import java.util.ArrayList;

import jr.yaodian.tv.live.home.fragment.LiveListFragment;

public class LiveHomePagerAdapter extends FragmentPagerAdapter {


    public ArrayList<HomeTabEntity> tabs;

    public LiveHomePagerAdapter(@NonNull FragmentManager fm, ArrayList<HomeTabEntity> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Null tabs mean getCount is 0, so titles and items are never asked for.
        if (tabs == null) {
            return "";
        } else {
            return tabs.get(position).getCn_name();
        }

    }

    @Override
    public int getCount() {
        if (tabs == null) {
            return 0;
        } else {
            return tabs.size();
        }


    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call with nothing cached here; the tab entity goes in
        // under live_channel_key.
        LiveListFragment fragment = new LiveListFragment();
        HomeTabEntity tabEntity = tabs.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("live_channel_key", tabEntity);
        fragment.setArguments(bundle);
        return fragment;
    }
}
