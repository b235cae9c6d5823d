/*
 * Adds a fixed gap before every item except position 0. The gap goes on top in vertical lists and
 * on the left in horizontal ones.
 */
package app.recycler

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spacing: Int, private val vertical: Boolean): RecyclerView.ItemDecoration()  {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position (-1) also passes this check and gets the gap.
        if(position != 0){
            if (vertical){
                // vertical adjustment top
                outRect.top = spacing
            }else{
                // horizontal adjustment left
                outRect.left = spacing
            }
        }
    }
}
