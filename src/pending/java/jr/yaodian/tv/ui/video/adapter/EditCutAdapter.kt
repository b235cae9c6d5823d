package jr.yaodian.tv.ui.video.adapter

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemEditCutBinding
import jr.yaodian.tv.R
import java.lang.ref.SoftReference

/**
 * Thumbnails are held through SoftReference, so the garbage collector may reclaim them under
 * memory pressure.
 */
class EditCutAdapter(private var mBitmaps: MutableList<SoftReference<Bitmap>>?) :
    BaseQuickAdapter<SoftReference<Bitmap>, BaseDataBindingHolder<ItemEditCutBinding>>(R.layout.item_edit_cut, mBitmaps) {

    fun addBitmap(data: SoftReference<Bitmap>) {
        if (mBitmaps == null) {
            mBitmaps = mutableListOf()
        }
        mBitmaps?.add(data)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemEditCutBinding>, item: SoftReference<Bitmap>) {
        holder.dataBinding?.apply {
            // get() returns null once the bitmap has been reclaimed, which clears the thumbnail.
            ivThumb?.setImageBitmap(item.get())
        }
    }

    /**
     * The count follows mBitmaps, which addBitmap creates when it is null.
     */
    override fun getDefItemCount(): Int = mBitmaps?.size ?: 0

}
