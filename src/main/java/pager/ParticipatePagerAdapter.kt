package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.personal.fragment.MyParticipateFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseFragment

/** The tasks tab of my space: page 0 the tasks I joined, page 1 the tasks I published. */
class ParticipatePagerAdapter(
    private val data: List<Int>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment =
        if (data[position] == 0) MyParticipateFragment() else MyReleaseFragment()

    override fun getItemCount(): Int = data.size
}
