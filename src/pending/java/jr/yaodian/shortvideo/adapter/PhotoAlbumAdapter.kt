package jr.yaodian.shortvideo.adapter

import androidx.recyclerview.widget.DiffUtil
import app.databinding3.TopBarBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.repository.model.home.LocalMediaEntity
import jr.yaodian.shortvideo.R

/** The album grid: one thumbnail per picture or video, with its check mark selected when picked. */
class PhotoAlbumAdapter(data: MutableList<LocalMediaEntity>) :
    BaseQuickAdapter<LocalMediaEntity, BaseDataBindingHolder<TopBarBinding>>(R.layout.item_photo_album, data),
    LoadMoreModule {
    init {
        // setDiffNewData on a refresh compares items by LocalMediaEntity.equals.
        setDiffCallback(object : DiffUtil.ItemCallback<LocalMediaEntity>() {
            override fun areItemsTheSame(oldItem: LocalMediaEntity, newItem: LocalMediaEntity) = oldItem == newItem
            override fun areContentsTheSame(oldItem: LocalMediaEntity, newItem: LocalMediaEntity) =
                oldItem.isChecked == newItem.isChecked
        })
    }

    override fun convert(holder: BaseDataBindingHolder<TopBarBinding>, item: LocalMediaEntity) {
        holder.dataBinding?.apply {
            ivCover.loadImage(item.realPath)
            ivChoose.isSelected = item.isChecked == true
        }
    }
}
