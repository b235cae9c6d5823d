/*
 * Supplies the pages of the search ViewPager2. The page count follows the size of the data list,
 * but which fragment is shown depends only on the position.
 */
package jr.yaodian.tv.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.tv.ui.home.fragment.HomeSearchRuralFragment
import jr.yaodian.tv.ui.home.fragment.HomeSearchUserFragment

class HomeSearchViewPagerAdapter(val data: MutableList<String>, manager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the rural results page. Every other position gives the user results
        // page, so any data entry after the second repeats the user page.
        return when (position) {
            0 -> HomeSearchRuralFragment()
            else -> HomeSearchUserFragment()
        }
    }
}
