/*
 * Shows the video clips as a row of thumbnails, with a transition button after every clip except
 * the last, and reports taps on that button by position to an optional listener. Thumbnails come
 * from soft references, so a frame whose bitmap has been cleared shows as empty. transitionList
 * refers to the same list the adapter was built with.
 */
package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.TransitionBinding
import jr.yaodian.tv.R
import jr.yaodian.shortvideo.dialog.TransitionDialog

class TransitionAdapter(datas: MutableList<TransitionDialog.TransitionEntity>?) :
    BaseQuickAdapter<TransitionDialog.TransitionEntity, BaseDataBindingHolder<TransitionBinding>>(
        R.layout.item_transition_frame,
        datas
    ) {

    var transitionList: MutableList<TransitionDialog.TransitionEntity>? = datas

    var listener: OnPositionClickListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<TransitionBinding>,
        item: TransitionDialog.TransitionEntity
    ) {
        val binding = holder.dataBinding
        binding?.let {
            // The first clip sits padding_42 from the start, and each later clip sits padding_83
            // from the one before it.
            if (holder.layoutPosition == 0) {
                it.root.setPadding(context.resources.getDimensionPixelOffset(R.dimen.padding_42), 0, 0, 0)
            } else {
                it.root.setPadding(context.resources.getDimensionPixelOffset(R.dimen.padding_83), 0, 0, 0)
            }
            // SoftReference.get() returns null once the bitmap is cleared, and
            // setImageBitmap(null) then leaves the thumbnail blank.
            it.thumbnail.setImageBitmap(item.bitmapSoftReference?.get())
            it.transition.setImageResource(item.resId)
            // INVISIBLE rather than GONE keeps the button's space in the layout for the last clip.
            it.transition.visibility = if (holder.bindingAdapterPosition < itemCount - 1) View.VISIBLE else View.INVISIBLE

            // The position is read at click time, not at bind time, so it stays right after
            // items move. Without a listener the view keeps the child click the adapter's
            // owner registered (the shipped TransitionDialog's).
            if (listener != null) it.transition.setOnClickListener {
                listener?.onPositionClick(holder.bindingAdapterPosition)
            }
            // This is set on every bind, because a recycled view may keep the selected state of
            // another clip.
            it.transition.isSelected = item.isSelected
        }
    }

    /**
     * Callback for a tap on a transition button. The position is the adapter position at tap time,
     * which RecyclerView reports as NO_POSITION (-1) if the item has gone.
     */
    interface OnPositionClickListener {
        fun onPositionClick(position: Int)
    }
}
