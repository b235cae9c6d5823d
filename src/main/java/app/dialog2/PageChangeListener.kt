/*
 * Forwards ViewPager2 page selections to a FragmentContainerHelper, so the indicator follows
 * swipes.
 */
package app.dialog2

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.FragmentContainerHelper

class PageChangeListener(private val pageListener: FragmentContainerHelper) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // false asks for no smooth animation.
        pageListener.handlePageSelected(position, false)
    }
}
