/*
 * Builds the pages of the personal-space ViewPager2. The value stored at each position picks that
 * page's fragment. Only the third kind receives the user id, as its "uid" argument.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.fragment.MyHelpLikeCollectionFragment
import app.hilt.fragment.MyLikeReleaseFragment
import app.hilt.fragment.MyParticipateReleaseFragment

/** My space: page 0 MyParticipateReleaseFragment, page 1 MyLikeReleaseFragment, page 2 good deeds (the order DispatchRunnable reads "f0".."f2" in). */
class PersonalPagerAdapter(
    private val data: List<Int>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val userId: String?
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Switches on the value stored at the position, not on the position itself. With data [0, 2],
     * page 1 is MyHelpLikeCollectionFragment. Any value other than 0 or 1 falls to else.
     */
    override fun createFragment(position: Int): Fragment = when (data[position]) {
        0 -> MyParticipateReleaseFragment()
        1 -> MyLikeReleaseFragment()
        else -> MyHelpLikeCollectionFragment().apply {
            // userId may be null, and putString stores it as given.
            arguments = Bundle().apply { putString("uid", userId) }
        }
    }

    /**
     * There is one page per entry in data, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = data.size
}
