/*
 * Gives a ViewPager2 one ServiceCenterFragment per entry of pageIds and tells each page its index
 * through its arguments bundle.
 */
package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.home.fragment.ServiceCenterFragment

/** The service centre's two tabs: one ServiceCenterFragment per page, told its position. */
class TabPagerAdapter(
    private val pageIds: List<Int>,
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int = pageIds.size

    override fun createFragment(position: Int): Fragment = ServiceCenterFragment().apply {
        // The index is stored, not pageIds[position], so pageIds only sets the count: with [7, 9]
        // the pages get 0 and 1.
        arguments = Bundle().apply { putInt("center_position", position) }
    }
}
