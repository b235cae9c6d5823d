/*
 * Shows a strip of bitmaps held by SoftReference, one image per row, and addBitmap appends new
 * ones.
 */
package jr.yaodian.tv.ui.video.adapter

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.ImageBindingBase
import jr.yaodian.tv.R
import java.lang.ref.SoftReference

class EditCutAdapter(private var mBitmaps: MutableList<SoftReference<Bitmap>>?) :
    BaseQuickAdapter<SoftReference<Bitmap>, BaseDataBindingHolder<ImageBindingBase>>(R.layout.item_edit_cut_recycler, mBitmaps) {

    fun addBitmap(data: SoftReference<Bitmap>) {
        // When no list was given, the adapter's own data list is adopted, so later adds and
        // getDefItemCount use the same list.
        if (mBitmaps == null) {
            mBitmaps = this.data
        }
        mBitmaps?.add(data)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ImageBindingBase>, item: SoftReference<Bitmap>) {
        holder.dataBinding?.apply {
            // get() returns null once the bitmap has been collected, and the view is then given no
            // bitmap.
            iv?.setImageBitmap(item.get())
        }
    }

    /**
     * The count follows mBitmaps, which addBitmap points at the adapter's own list when it is null.
     */
    override fun getDefItemCount(): Int = mBitmaps?.size ?: 0

}
