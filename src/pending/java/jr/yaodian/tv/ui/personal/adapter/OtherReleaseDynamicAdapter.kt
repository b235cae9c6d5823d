package jr.yaodian.tv.ui.personal.adapter

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import com.common.smartRefresh.SmartRefreshAdapter
import compat.ColorResUtils
import app.databinding2.ExpandableDetailBinding
import app.recycler.GridSpacingItemDecoration
import format.formatLong
import jr.yaodian.repository.model.user.DiffDynamicCallback
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.R
import app.ui2.TimeUtils
import util.setLeftDrawable

class OtherReleaseDynamicAdapter(data: MutableList<DynamicEntity>) :
    SmartRefreshAdapter<DynamicEntity, BaseDataBindingHolder<ExpandableDetailBinding>>(R.layout.item_other_dynamic, data),
    LoadMoreModule {
    init {
        setDiffCallback(DiffDynamicCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ExpandableDetailBinding>, item: DynamicEntity) {
        val binding: ExpandableDetailBinding? = holder.dataBinding
        if (binding != null) {

            if (!TextUtils.equals(binding.authorText.tag as? String, item.avatar)) {
                binding.ivAvatar.loadImage(
                    url = item.avatar,
                    round = context.resources.getDimensionPixelOffset(R.dimen.dynamic_avatar_round_corner),
                )
                binding.authorText.tag = item.avatar
            }

            binding.authorText.text = item.username

            val createTime = TimeUtils.formatForV3Date(item.createTime / 1000)

            binding.extraText.text = when {
                TextUtils.isEmpty(item.location) -> createTime
                else -> "$createTime${item.location}"
            }

            binding.thirdImage.isVisible = item.isMyTop() == 1

            binding.descriptionText.isVisible = !TextUtils.isEmpty(item.content)
            binding.descriptionText.setContent(item.content)

            binding.countText.text = item.shareNum.formatLong("")
            binding.titleText.text = item.commentNum.formatLong("")
            binding.tvLike.text = item.likeNum.formatLong("")

            when (item.liked) {
                1 -> {
                    binding.tvLike.setTextColor(ColorResUtils.getColor(context, R.color.colorPrimary))
                    binding.tvLike.setLeftDrawable(R.drawable.ic_like_24_24)
                }

                else -> {
                    binding.tvLike.setTextColor(ColorResUtils.getColor(context, R.color.gray90))
                    binding.tvLike.setLeftDrawable(R.drawable.ic_unlike_24_24)
                }
            }

            binding.firstFrame.isVisible = !item.isTextDynamic
            binding.thirdFrame.isVisible = item.isVideoDynamic

            if (item.isVideoDynamic) {
                binding.ivVideoCover.loadDynamicCover(item)
            }
            binding.secondFrame.isVisible = item.isPictureDynamic
            if (item.isPictureDynamic) {
                val mSingle = (item.pics?.size == 1)
                binding.recyclerView.isVisible = !mSingle
                binding.ivPicture.isVisible = mSingle

                if (mSingle) {
                    binding.ivPicture.loadDynamicCover(item)
                } else {
                    val recyclerView = binding.recyclerView
                    val mAdapter = recyclerView.adapter
                    if (mAdapter !is DynamicPictureAdapter) {
                        recyclerView.adapter = DynamicPictureAdapter(item.pics?.toMutableList() ?: arrayListOf()).apply {
                            setOnItemClickListener { adapter, _, position ->
                                when (adapter.getItemViewType(position)) {
                                    DynamicPictureAdapter.TYPE_VIEW -> {
                                        DialogView.showHuaWeiPictureDialog(
                                            this@OtherReleaseDynamicAdapter.context,
                                            item.pics,
                                            position,
                                            item.content
                                        )
                                    }
                                }
                            }
                        }
                        val picNumber = if (item.pics?.size == 4) 2 else 3
                        recyclerView.layoutManager = GridLayoutManager(this.context, picNumber)
                        val sumSpace = context.resources.getDimensionPixelOffset(R.dimen.multi_picture_image_space)
                        val offsetSpace = (picNumber - 1) * sumSpace / picNumber
                        recyclerView.addItemDecoration(
                            GridSpacingItemDecoration(
                                insertEdge = (sumSpace * 0.5f).toInt(),
                                insertLeftOffset = offsetSpace,
                                insertRightOffset = sumSpace - offsetSpace,
                                insertBottomEdge = sumSpace
                            )
                        )
                    } else {
                        mAdapter.setNewInstance(item.pics?.toMutableList() ?: arrayListOf())
                    }
                }
            }
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
