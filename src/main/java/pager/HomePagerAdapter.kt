/*
 * Gives a ViewPager2 as many pages as pageIds has entries, and each page is a new HomeNewFragment
 * built without arguments.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.home.fragment.HomeNewFragment

/** The home tab's pager: one feed page (HomeNewFragment) per page id. */
class HomePagerAdapter(
    private val pageIds: List<Int>,
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int = pageIds.size

    /**
     * The id at position is not read, so every page is built the same way.
     */
    override fun createFragment(position: Int): Fragment = HomeNewFragment()
}
