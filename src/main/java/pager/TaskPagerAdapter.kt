/*
 * Maps each value in data to a task-list page: 0 builds a MyReleaseFragment, anything else a
 * MyParticipateFragment, and the page count is data's size.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.personal.fragment.MyParticipateFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseFragment

/** My tasks: page 0 the tasks I published, page 1 the tasks I joined. */
class TaskPagerAdapter(
    private val data: List<Int>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The choice follows the value, not the index, so data [1, 0] shows joined tasks before
     * published ones.
     */
    override fun createFragment(position: Int): Fragment =
        if (data[position] == 0) MyReleaseFragment() else MyParticipateFragment()

    override fun getItemCount(): Int = data.size
}
