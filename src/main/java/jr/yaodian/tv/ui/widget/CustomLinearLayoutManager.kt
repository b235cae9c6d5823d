/*
 * Linear layout manager whose scrolling along its own orientation can be switched off through
 * scrollable; the cross axis always keeps the default answer.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLinearLayoutManager(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * When false, canScroll for the layout's orientation reports false, so RecyclerView refuses
     * scrolling along that axis.
     */
    var scrollable = true

    override fun canScrollVertically(): Boolean {
        return if (orientation == VERTICAL) scrollable && super.canScrollVertically() else super.canScrollVertically()
    }

    override fun canScrollHorizontally(): Boolean {
        return if (orientation == HORIZONTAL) scrollable && super.canScrollHorizontally() else super.canScrollHorizontally()
    }
}
