/*
 * Binds overlay material entries into download rows and reports taps on the action button to
 * clickListener. For each row, convert sets the cover, title and description, then styles the
 * action button from uiStatus, and last forces the downloaded style when the item's mid is in
 * mids. Because mids is checked last, it overrides uiStatus for the button's look.
 */
package jr.yaodian.tv.ui.video.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.ImageTextBinding
import com.common.extension.loadImage
import jr.yaodian.tv.R
import com.common.smartRefresh.SmartRefreshAdapter
import jr.yaodian.repository.model.video.OverlyMaterialEntity

class AddMoreOverlyAdapter(data: MutableList<OverlyMaterialEntity>, context: Context, var mids: ArrayList<Int>?) :
    SmartRefreshAdapter<OverlyMaterialEntity, BaseDataBindingHolder<ImageTextBinding>>(R.layout.item_add_more_overly, data) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseDataBindingHolder<ImageTextBinding>, item: OverlyMaterialEntity) {
        holder.dataBinding?.apply {
            // The cover comes from the first entry of materialList. A null or empty materialList
            // skips the cover load.
            item.materialList?.firstOrNull()?.let {
                imageView.loadImage(it.cover)
            }
            titleText.text = item.name
            subtitleText.text = item.describe
            actionText.setOnClickListener {
                // The position is looked up when the tap happens, not at bind time, so it follows
                // later list changes. clickListener must be set before any tap, since it is
                // dereferenced with !!.
                clickListener!!.onOverlyClick(getItemPosition(item), item)
            }
            // uiStatus 4 gives a disabled button in the downloaded style, and 2 gives an enabled
            // download button. Any other value, null included, leaves the button as this holder's
            // last bind set it.
            if (4 == item.uiStatus) {
                actionText.isEnabled = false
                actionText.background = context.resources.getDrawable(R.drawable.shape_call_dialog_cancel_bg)
                actionText.setTextColor(context.resources.getColor(R.color.colorff67))
                actionText.text = context.resources.getString(R.string.mosaic_downloaded)
            } else if (null != item.uiStatus && 2 == item.uiStatus!!) {
                actionText.isEnabled = true
                actionText.background = context.resources.getDrawable(R.drawable.common_btn_bg)
                actionText.setTextColor(context.resources.getColor(R.color.white))
                actionText.text = context.resources.getString(R.string.mosaic_download)
            }
            // Materials already downloaded are shown as disabled
            mids?.forEach {
                // Example: with mids [3, 7] and item.mid 7, the button ends disabled even when
                // uiStatus is 2.
                if (it == item.mid) {
                    actionText.isEnabled = false
                    actionText.background = context.resources.getDrawable(R.drawable.shape_call_dialog_cancel_bg)
                    actionText.setTextColor(context.resources.getColor(R.color.colorff67))
                    actionText.text = context.resources.getString(R.string.mosaic_downloaded)
                }
            }
        }
    }

    var clickListener: OnOverlyClickListener? = null

    interface OnOverlyClickListener {
        fun onOverlyClick(position: Int, item: OverlyMaterialEntity)
    }
}
