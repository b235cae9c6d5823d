/*
 * Pages ranking fragments for one user id, one page per title. getItem creates each
 * RankListFragment on first request, caches it in a field and hands it arguments with the
 * publisher flag, the uid and a ranklist_key naming which ranking to load: daily, weekly or
 * protect. Page 0 is daily, page 1 weekly, and every later position shares the single protect
 * fragment.
 */
package jr.yaodian.tv.live.home.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import jr.yaodian.tv.live.home.fragment.RankListFragment;

public class RankListPagerAdapter extends FragmentPagerAdapter {
    public RankListFragment dateFragment;
    public RankListFragment weekFragment;
    public RankListFragment protectFragment;
    /**
     * Sets the page count and titles; null means no pages.
     */
    public String[] titles;
    public boolean isPublisher;
    public String protectUid;

    public RankListPagerAdapter(FragmentManager fragmentManager, String[] titles, boolean isPublisher, String protectUid) {
        super(fragmentManager);
        this.titles = titles;
        this.isPublisher = isPublisher;
        this.protectUid = protectUid;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array yields an empty title, though getCount then reports no pages to ask
        // for.
        if (titles == null) {
            return "";
        } else {
            return titles[position];
        }
    }

    @Override
    public int getCount() {
        if (titles == null) {
            return 0;
        } else {
            return titles.length;
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each fragment is built once and kept in its field, so repeated calls for a position
        // return the same instance with the same arguments.
        switch (position) {
            case 0:
                if (dateFragment == null) {
                    dateFragment = new RankListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_is_publisher", isPublisher);
                    bundle.putString("key_proitect_uid", protectUid);
                    // Example: uid "42" gives "protect_ranking_42_date"; the weekly page gives
                    // "protect_ranking_42_week".
                    bundle.putString("ranklist_key", "protect_ranking_" + protectUid + "_date");
                    dateFragment.setArguments(bundle);
                }
                return dateFragment;

            case 1:
                if (weekFragment == null) {
                    weekFragment = new RankListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_is_publisher", isPublisher);
                    bundle.putString("key_proitect_uid", protectUid);
                    bundle.putString("ranklist_key", "protect_ranking_" + protectUid + "_week");
                    weekFragment.setArguments(bundle);
                }
                return weekFragment;

            // Positions 2 and above all return the one protect fragment, keyed "protect_" plus the
            // uid, e.g. "protect_42".
            default:
                if (protectFragment == null) {
                    protectFragment = new RankListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_is_publisher", isPublisher);
                    bundle.putString("key_proitect_uid", protectUid);
                    bundle.putString("ranklist_key", "protect_" + protectUid);
                    protectFragment.setArguments(bundle);
                }
                return protectFragment;

        }
    }
}
