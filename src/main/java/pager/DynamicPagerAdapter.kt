/*
 * Maps each value in data to a ViewPager2 page: 0 builds a MyReleaseDynamicFragment, any other
 * value a MyLikeDynamicFragment, and the page count is data's size.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.personal.fragment.MyLikeDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.MyReleaseDynamicFragment

/** My posts: page 0 the posts I published, page 1 the posts I liked. */
class DynamicPagerAdapter(
    private val data: List<Int>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * The choice follows the value at position, not the index, so data [1, 0] puts liked posts
     * first.
     */
    override fun createFragment(position: Int): Fragment =
        if (data[position] == 0) MyReleaseDynamicFragment() else MyLikeDynamicFragment()

    override fun getItemCount(): Int = data.size
}
