/*
 * Feeds a ViewPager2 with one GuideFragment per entry in pageIds, so the page count follows that
 * list, but each fragment is told only its position, not the id.
 */
package app.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding2.GuideFragment

class GuidePagerAdapter(
    val pageIds: List<Int>,
    manager: FragmentManager, lifecycle: Lifecycle
) :
    FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int {
        return pageIds.size
    }

    /**
     * The position goes in the arguments Bundle, which the fragment still has after it is
     * recreated.
     */
    override fun createFragment(position: Int): Fragment {
        return GuideFragment().apply {
            val args = Bundle()
            args.putInt("guide_position", position)
            arguments = args
        }
    }
}
