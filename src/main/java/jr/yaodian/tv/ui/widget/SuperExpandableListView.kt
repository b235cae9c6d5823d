/*
 * Measures the list once normally, then again with a very large AT_MOST height, so it can size to
 * all its rows rather than scroll within a bounded height.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

class SuperExpandableListView : ExpandableListView {
    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // shr 2 keeps the size within the bits MeasureSpec has for size, clear of the two mode
        // bits.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2,
                MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
