/*
 * Holds an activity together with a view, its layout params and an insertion index.
 */
package app.file

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class ActivityViewHolder(val activity: Activity) {
    var view: View? = null
    var insertIndex = 0
    var layoutParams:FrameLayout.LayoutParams? = null

}
