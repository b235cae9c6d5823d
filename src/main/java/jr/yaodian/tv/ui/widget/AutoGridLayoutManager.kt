package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自适应高度网格布局管理器
 *
 */
class AutoGridLayoutManager : GridLayoutManager {

    private var measuredHeight = 0

    private var measuredWidth = 0

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // Measures once: on the first pass after state.itemCount turns positive. The height is the first
        // child's height times spanCount, e.g. a 120px child with 3 spans gives 360. Later passes
        // reuse the cached size.
        if (measuredHeight <= 0 && state.itemCount > 0) {
            val view = recycler.getViewForPosition(0)
            val lp = view.layoutParams
            view.measure(ViewGroup.getChildMeasureSpec(widthSpec, paddingLeft + paddingRight, lp.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, paddingTop + paddingBottom, lp.height));
            measuredWidth = View.MeasureSpec.getSize(widthSpec);
            measuredHeight = view.measuredHeight * spanCount
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

}
