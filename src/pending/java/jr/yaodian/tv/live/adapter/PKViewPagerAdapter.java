/*
 * Supplies the fragments for the PK and link-mic panel pager, with pkMode choosing the set. In PK
 * mode pages 0 to 2 are start, square and record; otherwise pages 0 and 1 are the anchor list and
 * the audience list. The page count is the size of titles, so titles decides which positions are
 * ever requested.
 */
package jr.yaodian.tv.live.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import jr.yaodian.tv.live.fragment.LinkAnchorListFragment;
import jr.yaodian.tv.live.fragment.LinkAudienceFragment;
import jr.yaodian.tv.live.fragment.PKRecordFragment;
import jr.yaodian.tv.live.fragment.PKSquareFragment;
import jr.yaodian.tv.live.fragment.PKStartFragment;

public class PKViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Set once in the constructor; getItem chooses every page by it.
     */
    public boolean pkMode;
    public ArrayList<String> titles;
    public PKSquareFragment squareFragment;
    public LinkAudienceFragment audienceFragment;
    public PKRecordFragment recordFragment;
    public PKStartFragment startFragment;
    public LinkAnchorListFragment anchorListFragment;

    public PKViewPagerAdapter(FragmentManager fm, boolean pkMode, ArrayList titles) {
        super(fm);
        this.pkMode = pkMode;
        this.titles = titles;
    }

    public LinkAnchorListFragment getAnchorListFragment() {
        return anchorListFragment;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (pkMode) {
                    // In PK mode a fragment field is used only if it was set from outside;
                    // otherwise a new fragment is returned and not stored.
                    fragment = startFragment == null ? new PKStartFragment() : startFragment;
                } else {
                    // In link mode the fragment is created once and kept, so getAnchorListFragment
                    // returns the same instance the pager shows.
                    if (anchorListFragment == null) {
                        anchorListFragment = new LinkAnchorListFragment();
                    }
                    fragment = anchorListFragment;
                }
                break;
            case 1:
                if (pkMode) {
                    fragment = squareFragment == null ? new PKSquareFragment() : squareFragment;
                } else {
                    if (audienceFragment == null) {
                        audienceFragment = new LinkAudienceFragment();
                    }
                    fragment = audienceFragment;
                }
                break;
            case 2:
                if (pkMode) {
                    fragment = recordFragment == null ? new PKRecordFragment() : recordFragment;
                }
                break;
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles list, or a position past its end, gets an empty title.
        return titles != null && titles.size() > position ? titles.get(position) : "";
    }
}
