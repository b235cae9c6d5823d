/*
 * Supplies ViewPager2 with one SmallVideoFragment per entry in data, so the page count follows the
 * list size, but the list's strings are never read.
 */
package jr.yaodian.tv.ui.video.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.video.fragment.SmallVideoFragment

class HomeVideoAdapter(
    val data: MutableList<String>,
    supportFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(supportFragmentManager, lifecycle) {

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment {
        // Positions 1 and 2 get their own string; position 0 and every position above 2 share "0".
        val s = when (position) {
            1 -> "1"
            2 -> "2"
            else -> "0"
        }
        return SmallVideoFragment(s)
    }

}
