/*
 * Feeds a ViewPager2 with one ChooseMusicFragment per label. Each fragment gets its LabelList as a
 * Parcelable under "label_entity". The page count is labels.size, so every position indexes labels
 * directly.
 */
package app.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jr.yaodian.repository.model.video.LabelList
import jr.yaodian.shortvideo.fragment.ChooseMusicFragment

class LabelPagerAdapter(
        private val labels: List<LabelList>,
        fm: FragmentManager,
        lifeCycle: Lifecycle
) : FragmentStateAdapter(fm, lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        val item = labels[position]
        return ChooseMusicFragment().apply {
            arguments = Bundle().apply {
                putParcelable("label_entity", item)
            }
        }
    }

    override fun getItemCount(): Int = labels.size
}
