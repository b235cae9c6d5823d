/*
 * Binds DynamicEntity posts into cards in a refreshable list that can load more. Each bind fills
 * in the author avatar and name, the relative time plus location, and the share, comment and like
 * counts. It then shows the text, video or picture section according to the entry's type flags. A
 * picture post with one image uses a single cover view. Longer lists go into a nested grid backed
 * by DynamicPictureAdapter, whose adapter, span count and spacing decoration are reused or
 * replaced on each bind so a recycled card keeps no stale layout.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import com.common.smartRefresh.SmartRefreshAdapter
import app.databinding2.ExpandableCardBinding
import app.recycler.GridSpacingItemDecoration
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.DiffDynamicCallback
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.R
import app.util2.formatLongOrDefault
import app.ui2.TimeUtils
import app.ui2.setLeftDrawable

class MyLikeDynamicAdapter(data: MutableList<DynamicEntity>) : SmartRefreshAdapter<DynamicEntity,
        BaseDataBindingHolder<ExpandableCardBinding>>(R.layout.item_my_like_dynamic, data), LoadMoreModule {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * DiffDynamicCallback decides which items changed when new data is diffed in.
     */
    init {
        setDiffCallback(DiffDynamicCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ExpandableCardBinding>, item: DynamicEntity) {
        val binding = holder.dataBinding
        binding?.apply {

            // The last loaded avatar URL is kept in nameView's tag, so rebinding a recycled card
            // for the same author skips reloading the image.
            if (nameView.tag as? String != item.avatar) {
                val imageSize = context.resources.getDimensionPixelOffset(R.dimen.action_icon)
                avatarImage.loadImage(item.avatar, cornerRadius = imageSize)
                nameView.tag = item.avatar
            }
            nameView.text = item.username
            // createTime is divided by 1000 before it becomes relative text. When location is
            // non-empty, it is appended directly after that text.
            val createTime = TimeUtils.getRelativeTime(item.createTime / 1000)
            if (TextUtils.isEmpty(item.location)) {
                timeView.text = createTime
            } else {
                timeView.text = "$createTime" + item.location
            }
            // The follow view is hidden on the current user's own posts.
            followView.visibility =
                if (UserInfoManager.isCurrentUser(item.uid)) View.GONE else View.VISIBLE
            contentView.visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
            contentView.setContent(item.content)
            shareView.text = formatLongOrDefault(item.shareNum, "")
            commentView.text = formatLongOrDefault(item.commentNum, "")
            formatLongOrDefault(item.likeNum, "").apply {
                likeView.text = this
            }
            // Only liked == 1 counts as liked; any other value gets the plain color and icon.
            if (item.liked == 1) {
                ContextCompat.getColor(context, R.color.point_1).run {
                    likeView.setTextColor(this)
                }
                setLeftDrawable(likeView, R.drawable.vector_dynamic_like_click)
            } else {
                ContextCompat.getColor(context, R.color.text_9).run {
                    likeView.setTextColor(this)
                }
                setLeftDrawable(likeView, R.drawable.vector_dynamic_like)
            }
            textLayout.visibility = if (item.isTextDynamic) View.GONE else View.VISIBLE
            videoLayout.visibility = if (item.isVideoDynamic) View.VISIBLE else View.GONE
            pictureLayout.visibility = if (item.isPictureDynamic) View.VISIBLE else View.GONE
            // 视频封面
            if (item.isVideoDynamic) {
                videoCover.loadDynamicCover(item)
            }

            // 图片
            if (item.isPictureDynamic) {
                // 一张图
                val isOnePicture = item.pics?.size == 1
                // When pics is null, isOnePicture is false, so the grid is shown with an empty
                // list.
                picturesList.visibility = if (isOnePicture) View.GONE else View.VISIBLE
                pictureImage.visibility = if (isOnePicture) View.VISIBLE else View.GONE
                if (isOnePicture) {
                    pictureImage.loadDynamicCover(item)
                } else {
                    (picturesList.adapter as? DynamicPictureAdapter)?.apply {
                        setNewInstance(item.pics?.toMutableList() ?: ArrayList())
                    } ?: DynamicPictureAdapter(item.pics?.toMutableList() ?: ArrayList()).apply {
                        setOnItemClickListener { _, _, _ ->
                        }
                    }.run {
                        picturesList.adapter = this
                    }
                    // 每行多少个
                    val spanCount = if (item.pics?.size == 4) 2 else 3
                    (picturesList.layoutManager as? GridLayoutManager)?.also { it.spanCount = spanCount }
                        ?: run { picturesList.layoutManager = GridLayoutManager(this@MyLikeDynamicAdapter.context, spanCount) }
                    // 设置间距
                    this@MyLikeDynamicAdapter.context.resources
                        .getDimensionPixelOffset(R.dimen.padding_15dp).apply {
                            // The span count is 2 for exactly four pictures (a 2 x 2 grid) and 3
                            // otherwise. For example, with 45 px spacing, 3 columns give a
                            // columnOffset of 2 * 45 / 3 = 30 and 15 for the other side; 2 columns
                            // give 22 and 23.
                            val columnOffset = (spanCount - 1) * this / spanCount
                            // The old decoration is removed first, so rebinding does not stack
                            // offsets.
                            if (picturesList.itemDecorationCount > 0) picturesList.removeItemDecorationAt(0)
                            picturesList.addItemDecoration(
                                GridSpacingItemDecoration(
                                    (this * 0.5f).toInt(),
                                    columnOffset,
                                    this - columnOffset,
                                    this,
                                    0,
                                    0)
                            )
                        }
                }
            }
        }
    }
}
