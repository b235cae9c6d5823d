package jr.yaodian.shortvideo.adapter

import android.text.TextUtils
import android.view.View
import app.databinding3.AbstractIconsBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.shortvideo.R

/**
 * The pictures of a post being written, one path a row; an empty path is the add-picture slot,
 * which shows only the add icon.
 */
class ReleaseImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<AbstractIconsBinding>>(R.layout.item_release_image, data) {

    /** The rows that hold a picture, the add slot left out. */
    fun countImages(): Int = data.count { !TextUtils.isEmpty(it) }

    override fun convert(holder: BaseDataBindingHolder<AbstractIconsBinding>, item: String) {
        holder.dataBinding?.apply {
            val isAddSlot = TextUtils.isEmpty(item)
            firstIcon.visibility = if (isAddSlot) View.VISIBLE else View.GONE
            secondIcon.visibility = if (isAddSlot) View.GONE else View.VISIBLE
            fourthIcon.visibility = if (isAddSlot) View.GONE else View.VISIBLE
            thirdIcon.visibility = if (!isAddSlot && holder.bindingAdapterPosition == 0) View.VISIBLE else View.GONE
            if (!isAddSlot) Glide.with(secondIcon).load(item).into(secondIcon)
        }
    }
}
