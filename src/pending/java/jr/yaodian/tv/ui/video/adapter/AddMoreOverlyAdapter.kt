package jr.yaodian.tv.ui.video.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemOverlyBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.video.OverlyMaterialEntity
import ka.ImageLoader

/**
 * Lists overlay materials. Any entry whose mid is in mids is forced into the downloaded, disabled
 * state, whatever its uiStatus says.
 */
class AddMoreOverlyAdapter(data: List<OverlyMaterialEntity>, context: Context, var mids: ArrayList<Int>?) :
    SmartRefreshAdapter<OverlyMaterialEntity, BaseDataBindingHolder<ItemOverlyBinding>>(R.layout.item_overly, data) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseDataBindingHolder<ItemOverlyBinding>, item: OverlyMaterialEntity) {
        holder.dataBinding?.apply {
            // The cover comes from the first entry of materialList. A null materialList skips the
            // cover load.
            item.materialList?.get(0)?.let {
                ImageLoader.loadImage(context, it.cover, ivCover)
            }
            tvName.text = item.name
            tvDescribe.text = item.describe
            tvDownload.setOnClickListener {
                downloadListener!!.onDownload(getItemPosition(item), item)
            }
            // uiStatus 4 shows the downloaded, disabled button and 2 shows the enabled download
            // button. Any other value leaves the button styling untouched.
            if (4 == item.uiStatus) {
                tvDownload.isEnabled = false
                tvDownload.background = context.resources.getDrawable(R.drawable.shape_call_dialog_cancel_bg)
                tvDownload.setTextColor(context.resources.getColor(R.color.colorff67))
                tvDownload.text = context.resources.getString(R.string.mosaic_downloaded)
            } else if (null != item.uiStatus && 2 == item.uiStatus!!) {
                tvDownload.isEnabled = true
                tvDownload.background = context.resources.getDrawable(R.drawable.common_btn_bg)
                tvDownload.setTextColor(context.resources.getColor(R.color.white))
                tvDownload.text = context.resources.getString(R.string.mosaic_download)
            }
            // Materials already downloaded are shown as disabled
            mids?.forEach {
                // This runs after the uiStatus branch, so a match in mids overrides status 2.
                if (it == item.mid) {
                    tvDownload.isEnabled = false
                    tvDownload.background = context.resources.getDrawable(R.drawable.shape_call_dialog_cancel_bg)
                    tvDownload.setTextColor(context.resources.getColor(R.color.colorff67))
                    tvDownload.text = context.resources.getString(R.string.mosaic_downloaded)
                }
            }
        }
    }

    /**
     * Set this before any download button can be tapped, because the click handler dereferences it
     * with !!.
     */
    var downloadListener: OnDownloadListener? = null

    interface OnDownloadListener {
        fun onDownload(position: Int, item: OverlyMaterialEntity)
    }
}
