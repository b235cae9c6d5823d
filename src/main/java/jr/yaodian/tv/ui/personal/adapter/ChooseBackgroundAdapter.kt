/*
 * Binds background covers into a refreshable list, loading each cover image and flagging the
 * currently chosen one.
 */
package jr.yaodian.tv.ui.personal.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import com.common.smartRefresh.SmartRefreshAdapter
import app.databinding2.ItemChooseBackgroundBinding
import jr.yaodian.repository.model.user.CoverListEntity
import jr.yaodian.tv.R

class ChooseBackgroundAdapter(data: MutableList<CoverListEntity>) :
    SmartRefreshAdapter<CoverListEntity, BaseDataBindingHolder<ItemChooseBackgroundBinding>>(R.layout.item_choose_background, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemChooseBackgroundBinding>, item: CoverListEntity) {
        val binding = holder.dataBinding
        binding?.apply {
            firstImage.loadImage(item.imgUrl)
            // The chosen cover is marked through secondImage's selected state rather than its
            // visibility.
            secondImage.isSelected = item.isChooseBackground
        }
    }
}
