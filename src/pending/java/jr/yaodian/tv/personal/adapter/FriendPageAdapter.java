/*
 * Pager adapter that serves FriendsFragment pages from a list set through setFragments; with no
 * list set, it reports zero pages.
 */
package jr.yaodian.tv.personal.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import jr.yaodian.tv.personal.FriendsFragment;

public class FriendPageAdapter extends FragmentPagerAdapter {

    public List<FriendsFragment> fragments;

    public FriendPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Stores the list reference as given; getCount and getItem read it on each call.
     */
    public void setFragments(List<FriendsFragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments == null ? null : fragments.get(i);
    }
}
