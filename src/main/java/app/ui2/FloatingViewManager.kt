/*
 * Keeps one floating view through a weak reference and moves it into the content frame of
 * whichever activity calls attachFloatingView. It uses the stored layout params, or a top-start
 * wrap-content default. floatingViewRef must be set first; once the view is garbage-collected,
 * attaching does nothing.
 */
package app.ui2

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import java.lang.ref.WeakReference

object FloatingViewManager {
    var floatingViewRef: WeakReference<View>? = null
    var floatingLayoutParams: FrameLayout.LayoutParams? = null

    fun attachFloatingView(activity: Activity) {
        val rootView = getActivityRoot(activity)
        val floatingView = getFloatingView()
        if (floatingView != null && floatingView.parent != rootView) {
            (floatingView.parent as? FrameLayout)?.removeView(floatingView)
            rootView.addView(floatingView, floatingLayoutParams ?: FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.TOP or Gravity.START })
        }
    }

    fun getActivityRoot(activity: Activity): FrameLayout =
        activity.window.decorView.findViewById(android.R.id.content)

    fun getFloatingView(): View? = floatingViewRef?.get()
}
