/*
 * Raises how far a finger must drag before a ViewPager2 starts a swipe, by reaching its private
 * inner RecyclerView through reflection and scaling that view's stored touch slop.
 */
package jr.yaodian.tv.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.orhanobut.logger.Logger

/**
 * Multiplies the touch slop of the inner RecyclerView via reflection.
 */
fun ViewPager2.setTouchSlop(factor: Int = 3) {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.getInt(recyclerView)
        // The current value is multiplied, so repeated calls compound: a slop of 8 with factor 3
        // becomes 24, then 72 on a second call.
        touchSlopField.setInt(recyclerView, touchSlop * factor)

    } catch (e: Exception) {
        // A missing field or failed cast lands here, and the slop stays as it was because the
        // write is the last step.
        Logger.e("iewPager2.setTouchSlop: ${e.message}")
    }
}
