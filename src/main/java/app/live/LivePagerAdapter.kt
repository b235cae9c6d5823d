/*
 * Feeds a ViewPager2 one PullLiveFragment per live entity. Each fragment gets its entity through
 * its arguments bundle.
 */
package app.live

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import jr.yaodian.live.fragment.PullLiveFragment
import jr.yaodian.repository.model.live.LiveEntity

class LivePagerAdapter(
    private val entities: List<LiveEntity>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    // 根据位置返回页面的Fragment
    override fun createFragment(position: Int): Fragment {
        // 在这里根据位置返回对应的Fragment
        val entity = entities[position]
        val fragment = PullLiveFragment()
        val bundle = Bundle()
        // The entity is stored as a Parcelable under "live_info". Arguments bundles are restored
        // by the FragmentManager when the fragment is recreated.
        bundle.putParcelable("live_info", entity)
        fragment.arguments = bundle
        return fragment
    }

    // 返回页面的数量
    override fun getItemCount(): Int {
        // An empty list gives a pager with no pages.
        return entities.size
    }

}
