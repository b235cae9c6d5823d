/*
 * Binds short-video entries to cells with a sized, rounded cover and an optional region caption. A
 * diff callback is installed at construction, and LoadMoreModule lets further pages be appended.
 * In convert, the cover view is resized first and the image is reloaded only when the remembered
 * cover URL differs. The entity is then handed to the binding, and the caption is chosen last.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import fa.VideoDiffCallback
import ia.ItemShortVideoBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.extension.getVideoCoverSize

class ShortVideoNewAdapter(
	data: MutableList<VideoEntity>
) : SmartRefreshAdapter<VideoEntity, BaseDataBindingHolder<ItemShortVideoBinding>>(
	R.layout.item_short_video,
	data
), LoadMoreModule {

	init {
		setDiffCallback(VideoDiffCallback())
	}

	@SuppressLint("CheckResult")
	override fun convert(
		holder: BaseDataBindingHolder<ItemShortVideoBinding>,
		item: VideoEntity
	) {
		holder.dataBinding?.apply {
			// The helper's result holds the width at index 0 and the height at index 1; both are
			// applied before the image load so the cell already has its final size.
			val size = context.getVideoCoverSize(item)
			val layoutParams = ivCover.layoutParams
			layoutParams.width = size[0]
			layoutParams.height = size[1]
			ivCover.layoutParams = layoutParams

			//封面地址记录在 tvRegion 的 tag 中，地址未变时不重复加载封面
			val tvRegionTag = tvRegion.tag
			val coverUrl = if (tvRegionTag is String) tvRegionTag else null
			if (TextUtils.isEmpty(coverUrl) || !TextUtils.equals(coverUrl, item.coverUrl)) {
				ivCover.loadImage(item.coverUrl, rounded = context.resources.getDimensionPixelOffset(R.dimen.dp_2))
				tvRegion.tag = item.coverUrl
			}

			item.also {
				this.item = it
			}

			//视频的地域标签
			val label = item.label
			// A non-empty label wins. Otherwise both province and city must be non-empty, giving
			// for example "A·B", and if either is missing the caption is hidden.
			if (!label.isNullOrEmpty() && label.isNotEmpty()) {
				tvRegion.visibility = View.VISIBLE
				tvRegion.text = item.label
			} else {
				val regionEntity = item.regionInfo
				val provinceName = regionEntity?.provinceName
				if (
					regionEntity != null && !provinceName.isNullOrEmpty() && provinceName.isNotEmpty() &&
					!regionEntity.cityName.isNullOrEmpty() && regionEntity.cityName!!.isNotEmpty()
				) {
					tvRegion.visibility = View.VISIBLE
					tvRegion.text = "${regionEntity.provinceName}·${regionEntity.cityName}"
				} else {
					tvRegion.visibility = View.GONE
				}
			}
		}
	}
}
