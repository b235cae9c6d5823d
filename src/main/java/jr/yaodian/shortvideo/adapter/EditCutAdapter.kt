/*
 * Shows a strip of bitmap thumbnails held through soft references; addBitmap appends to the list
 * and refreshes every row, and the item count is read from that same list.
 */
package jr.yaodian.shortvideo.adapter

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.ImageBindingBase
import java.lang.ref.SoftReference
import jr.yaodian.shortvideo.R

class EditCutAdapter(
    var bitmaps: MutableList<SoftReference<Bitmap>>?
) : BaseQuickAdapter<SoftReference<Bitmap>, BaseDataBindingHolder<ImageBindingBase>>(R.layout.item_edit_cut_recycler, bitmaps) {
    /**
     * If the adapter was built with null, the first call adopts the adapter's own data list, so
     * later adds and the count share one list.
     */
    fun addBitmap(bitmap: SoftReference<Bitmap>) {
        if (bitmaps == null) {
            bitmaps = data
        }
        bitmaps?.add(bitmap)
        // This rebinds every row, not just the new one.
        this.notifyDataSetChanged()
    }

    /**
     * The count reads bitmaps, which addBitmap points at the adapter's own list when null; null gives 0.
     */
    override fun getDefItemCount(): Int {
        return bitmaps?.size ?: 0
    }

    override fun convert(holder: BaseDataBindingHolder<ImageBindingBase>, item: SoftReference<Bitmap>) {
        holder.dataBinding?.apply {
            // get() returns null once the bitmap has been reclaimed, which leaves the image empty.
            iv.setImageBitmap(item.get())
        }
    }
}
