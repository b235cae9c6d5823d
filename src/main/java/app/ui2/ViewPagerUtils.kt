package app.ui2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import logging.Logs

object ViewPagerUtils {
    fun setTouchSlop(viewPager2: ViewPager2, i: Int = 3) {
        try {
            // These are private fields. Any lookup failure is logged and leaves the slop
            // unchanged.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field[viewPager2] as RecyclerView
            val field2 = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            field2.isAccessible = true
            // Scales the current slop, e.g. 8 becomes 24 with the default factor 3.
            field2.setInt(recyclerView, field2.getInt(recyclerView) * i)
        } catch (e: Exception) {
            Logs.error("iewPager2.setTouchSlop: ${e.message}")
        }
    }
}
