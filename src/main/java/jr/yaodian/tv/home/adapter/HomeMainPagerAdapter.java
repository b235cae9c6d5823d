/*
 * Gives ViewPager2 its pages from the fragments list. The list must be assigned before the pager
 * asks for pages, and a null list yields zero pages.
 */
package jr.yaodian.tv.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HomeMainPagerAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;
    
    protected HomeMainPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of building a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
