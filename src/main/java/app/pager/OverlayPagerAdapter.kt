/*
 * Feeds a ViewPager2 with one EditOverlyFragment per overlay entity. Each fragment gets its entity
 * under "overlyMaterialEntity" in its arguments. The adapter's thumb line bar and overlay
 * container are assigned straight onto the fragment's fields, so every page shares the same two
 * views.
 */
package app.pager

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.tab.EditOverlyFragment
import jr.yaodian.repository.model.video.OverlyMaterialEntity
import jr.yaodian.shortvideo.widget.OverlayThumbLineBar

class OverlayPagerAdapter(
        private var items: List<String>,
        fm: FragmentManager,
        lifeCycle: Lifecycle,
        private var entities: List<OverlyMaterialEntity>,
        private var thumbLineBar: OverlayThumbLineBar,
        private var container: FrameLayout
) : FragmentStateAdapter(fm, lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        val item = entities[position]
        return EditOverlyFragment().apply {
            arguments = Bundle().apply {
                putParcelable("overlyMaterialEntity", item)
            }
            this.thumbLineBar = this@OverlayPagerAdapter.thumbLineBar
            this.overlayContainer = this@OverlayPagerAdapter.container
        }
    }

    /**
     * The count comes from items but createFragment reads entities, so entities needs at least
     * items.size entries; otherwise an IndexOutOfBoundsException follows.
     */
    override fun getItemCount(): Int = items.size
}
