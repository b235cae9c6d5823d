/*
 * Turns each value in data into one page of another user's space and passes the constructor's uid
 * to every page, under "other_uid" for values 0 and 1 and under "uid" otherwise. The page count is
 * data's size.
 */
package pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.fragment.MyHelpLikeCollectionFragment
import jr.yaodian.tv.ui.personal.fragment.OtherReleaseDynamicFragment
import jr.yaodian.tv.ui.personal.fragment.OtherReleaseFragment

/** Another user's space: page 0 their posts, page 1 their tasks, page 2 their good deeds. */
class OtherInfoPagerAdapter(
    private val data: List<Int>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val uid: String?
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Any value other than 0 or 1, such as 5, falls through to the MyHelpLikeCollectionFragment
     * page.
     */
    override fun createFragment(position: Int): Fragment = when (data[position]) {
        0 -> OtherReleaseDynamicFragment().withArguments("other_uid")
        1 -> OtherReleaseFragment().withArguments("other_uid")
        else -> MyHelpLikeCollectionFragment().withArguments("uid")
    }

    /**
     * Replaces the fragment's arguments with a single string entry and returns the same fragment,
     * so it can end each branch of the when.
     */
    private fun Fragment.withArguments(key: String) = apply {
        arguments = Bundle().apply { putString(key, uid) }
    }

    override fun getItemCount(): Int = data.size
}
