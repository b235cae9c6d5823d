/*
 * Supplies the four pages of the main ViewPager2 by position: home, video, rural and personal.
 */
package jr.yaodian.tv.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.home.fragment.HomeFragment
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment
import jr.yaodian.tv.ui.rural.fragment.RuralFragment
import jr.yaodian.tv.ui.video.fragment.HomeVideoFragment

class MainViewPaper2Adapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {
    /**
     * Positions 1 to 3 map to fixed pages. Position 0 and any other value fall through to
     * HomeFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> HomeVideoFragment()
        2 -> RuralFragment()
        3 -> PersonalFragment()
        else -> HomeFragment()
    }

    /**
     * Fixed at four pages, matching the branches of createFragment.
     */
    override fun getItemCount() = 4
}
