package app.dialog2

import androidx.viewpager2.widget.ViewPager2
import indicator.MagicIndicatorHelper

/**
 * Mirrors each selected ViewPager2 page onto the indicator tab at the same index.
 */
class PageChangeListener(private val pageListener: MagicIndicatorHelper) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageListener.selectTab(position, false)
    }
}
