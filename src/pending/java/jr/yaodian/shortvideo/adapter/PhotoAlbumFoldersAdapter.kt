package jr.yaodian.shortvideo.adapter

import app.databinding3.CoverChooseBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.repository.model.home.LocalMediaFolderEntity
import jr.yaodian.shortvideo.R

/** The album's folder list: first picture, name and number of items of each folder. */
class PhotoAlbumFoldersAdapter(data: MutableList<LocalMediaFolderEntity>) :
    BaseQuickAdapter<LocalMediaFolderEntity, BaseDataBindingHolder<CoverChooseBaseBinding>>(R.layout.item_photo_album_folder, data) {
    override fun convert(holder: BaseDataBindingHolder<CoverChooseBaseBinding>, item: LocalMediaFolderEntity) {
        holder.dataBinding?.apply {
            ivCover.loadImage(item.firstImagePath)
            tvName.text = item.name
            tvCount.text = item.count.toString()
        }
    }
}
