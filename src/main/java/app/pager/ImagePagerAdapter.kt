/*
 * Feeds a ViewPager2 with one PreviewImageFragment per URL. Each fragment gets its URL under
 * "image_url" and the adapter-wide zoom flag under "is_zoom" in its arguments bundle. The page
 * count is urls.size, so every position indexes urls directly.
 */
package app.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.hilt.tab.PreviewImageFragment

class ImagePagerAdapter(
        private val urls: List<String>,
        fm: FragmentManager,
        lifeCycle: Lifecycle,
        private val zoomEnabled: Boolean = true
) : FragmentStateAdapter(fm, lifeCycle) {

    override fun createFragment(position: Int): Fragment {
        val url = urls[position]
        return PreviewImageFragment().apply {
            arguments = Bundle().apply {
                putString("image_url", url)
                putBoolean("is_zoom", zoomEnabled)
            }
        }
    }

    override fun getItemCount(): Int = urls.size
}
