package list

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.list.EmptyEntity

/**
 * Places a list's empty view once its container is laid out: centred when the entity asks for
 * it (needMiddle), otherwise one paddingTopFactor-th of the container's height from the top.
 */
class EmptyLayoutRunnable(private val entity: EmptyEntity, private val layout: View) : Runnable {
    override fun run() {
        val child = (layout as? ViewGroup)?.getChildAt(0) ?: return
        if (entity.needMiddle) {
            (child.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Gravity.CENTER
                child.layoutParams = it
            }
        } else {
            child.setPadding(child.paddingLeft, layout.height / entity.paddingTopFactor, child.paddingRight, child.paddingBottom)
        }
    }
}
