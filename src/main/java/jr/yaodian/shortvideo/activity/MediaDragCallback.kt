/*
 * Forces the image list to rebind every row once the shared DragItemCallback finishes with a
 * dragged view, reaching the list's ReleaseImageAdapter through the activity's binding.
 */
package jr.yaodian.shortvideo.activity

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ActivityReleaseAllDetailBinding
import jr.yaodian.shortvideo.adapter.ReleaseImageAdapter
import app.recycler.DragItemCallback

class MediaDragCallback(private val binding: ActivityReleaseAllDetailBinding) : DragItemCallback() {

    /**
     * ItemTouchHelper calls this when it is done with a row. The cast fails unless the list's
     * adapter is a ReleaseImageAdapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (binding.recyclerView.adapter as ReleaseImageAdapter).notifyDataSetChanged()
    }
}
