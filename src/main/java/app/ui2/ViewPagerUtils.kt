/*
 * Multiplies the touch slop of a ViewPager2's inner RecyclerView by factor, using reflection on
 * private fields, so a longer drag is needed before paging starts. Any reflection failure is
 * logged and ignored.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import logging.Logs

object ViewPagerUtils {
    fun setTouchSlop(viewPager2: ViewPager2, factor: Int = 3) {
        try {
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field[viewPager2] as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            // Scales the current value, so repeated calls compound: two calls with factor 3 give
            // nine times the original slop.
            touchSlopField.setInt(recyclerView, touchSlopField.getInt(recyclerView) * factor)
        } catch (e: Exception) {
            Logs.error("iewPager2.setTouchSlop: ${e.message}")
        }
    }
}
