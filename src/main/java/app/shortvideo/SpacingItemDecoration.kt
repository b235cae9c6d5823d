/*
 * Puts a gap of spacing pixels before every item but the first: above it when vertical is true,
 * and to its left otherwise.
 */
package app.shortvideo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Des:item左右上下距离
 */
class SpacingItemDecoration(private val spacing: Int,private val vertical:Boolean                         // 间距（像素）
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // A view with no adapter position yields NO_POSITION, not 0, so it also gets the gap.
        val position = parent.getChildAdapterPosition(view)

        // 非首项设置上或左间距
        if(position != 0){
            if (vertical){
                outRect.top = spacing
            }else{
                outRect.left = spacing
            }
        }
    }
}
