/*
 * Gives a ViewPager2 one PublicWelfareItemFragment per value in data and hands each the same uid
 * from the constructor through its arguments bundle; the page count is data's size.
 */
package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.personal.fragment.PublicWelfareItemFragment

/** Good deeds of a user: one public-welfare list per tab, the tab number in "position". */
class HelpLikeCollectionPagerAdapter(
    private val data: List<Int>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val uid: String?
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment = PublicWelfareItemFragment().apply {
        arguments = Bundle().apply {
            // The stored number is the list's value, not the page index, so data [2, 0] hands 2 to
            // page 0.
            putInt("position", data[position])
            putString("uid", uid)
        }
    }

    override fun getItemCount(): Int = data.size
}
