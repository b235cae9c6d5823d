package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.fragment.MyHelpLikeCollectionFragment
import app.hilt.fragment.MyLikeReleaseFragment
import app.hilt.fragment.MyParticipateReleaseFragment

/** My space: page 0 my posts, page 1 my tasks, page 2 my good deeds. */
class PersonalPagerAdapter(
    private val data: List<Int>,
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val userId: String?
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment = when (data[position]) {
        0 -> MyLikeReleaseFragment()
        1 -> MyParticipateReleaseFragment()
        else -> MyHelpLikeCollectionFragment().apply {
            arguments = Bundle().apply { putString("uid", userId) }
        }
    }

    override fun getItemCount(): Int = data.size
}
