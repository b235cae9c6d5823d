/*
 * Binds each downloadable audio material row by loading its cover with rounded corners and using
 * the row's uiStatus to pick which of the download icon, progress bar and line view are shown. The
 * bottom padding passed to the constructor is applied to every row, so one value sets the gap
 * below each item.
 */
package jr.yaodian.tv.ui.video.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.DownloadBinding
import com.common.extension.loadImage
import jr.yaodian.tv.R
import jr.yaodian.repository.model.video.AudioMaterialEntity

class RecordPropsAdapter(
    val padding: Int, data: MutableList<AudioMaterialEntity>
) : BaseQuickAdapter<AudioMaterialEntity, BaseDataBindingHolder<DownloadBinding>>(R.layout.item_record_props, data) {

    override fun convert(
        holder: BaseDataBindingHolder<DownloadBinding>,
        item: AudioMaterialEntity
    ) {
        val binding = holder.dataBinding
        binding?.let {
            // Only the bottom edge takes padding; the other three edges are reset to 0 on every
            // bind.
            it.root.setPadding(0, 0, 0, padding)
            it.ivCover.loadImage(item.cover, cornerRadius = it.ivCover.resources.getDimensionPixelOffset(R.dimen.radius_8))
            // Each branch sets all three views, because a recycled row may still carry another
            // state. A value outside 1..4 changes none of them, so the row keeps what it last
            // showed.
            when (item.uiStatus) {
                1 -> {//未下载
                    it.ivDownload.visibility = View.VISIBLE
                    it.progressBar.visibility = View.GONE
                    it.viewLine.visibility = View.GONE
                }
                2 -> {//已下载
                    it.ivDownload.visibility = View.GONE
                    it.progressBar.visibility = View.GONE
                    it.viewLine.visibility = View.VISIBLE
                }
                3 -> {//下载中
                    it.ivDownload.visibility = View.GONE
                    it.progressBar.visibility = View.VISIBLE
                    it.viewLine.visibility = View.GONE
                    // Progress is written only in this state, and a null downloadProgress shows as
                    // 0.
                    it.progressBar.progress = item.downloadProgress ?: 0
                }

                4 -> {//使用中
                    it.ivDownload.visibility = View.GONE
                    it.progressBar.visibility = View.GONE
                    it.viewLine.visibility = View.GONE
                }
            }
        }
    }
}
