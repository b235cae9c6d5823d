/*
 * Binds each DynamicEntity of the user's released-post list into a ProfileListBinding row. Each
 * row shows the author avatar and name, relative time with location, a pin icon, text content, and
 * share, comment and like counts. A media area is chosen by the entity's type flags. Text posts
 * hide leftPanel, video posts show a cover in rightPanel through loadDynamicCover, and picture
 * posts show either one cover in secondIcon or a nested grid driven by DynamicPictureAdapter.
 * Recycled rows are reused in place: view tags stop unchanged images from reloading, and the
 * nested adapter, layout manager and spacing decoration are updated rather than rebuilt.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import com.common.smartRefresh.SmartRefreshAdapter
import compat.ColorResUtils
import app.databinding2.ProfileListBinding
import app.recycler.GridSpacingItemDecoration
import jr.yaodian.repository.model.user.DiffDynamicCallback
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.R
import app.util2.formatLongOrDefault
import app.ui2.setLeftDrawable
import app.ui2.TimeUtils

class MyReleaseDynamicAdapter(list: MutableList<DynamicEntity>) :
    SmartRefreshAdapter<DynamicEntity, BaseDataBindingHolder<ProfileListBinding>>(R.layout.item_my_dynamic, list),
    LoadMoreModule {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        setDiffCallback(DiffDynamicCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ProfileListBinding>, item: DynamicEntity) {
        val binding = holder.dataBinding
        val entity = item
        binding?.apply {
            // The avatar url is kept as tag so an unchanged avatar is not loaded again
            if (!TextUtils.equals(dateText.tag as? String, entity.avatar)) {
                val desiredImageWidth =
                    context.resources.getDimensionPixelOffset(R.dimen.space_size_40)
                firstIcon.loadImage(url = entity.avatar) { override(desiredImageWidth) }
                dateText.tag = entity.avatar
            }
            dateText.text = entity.username
            // createTime is integer-divided by 1000 before getRelativeTime, e.g. 1500 becomes 1.
            val time = TimeUtils.getRelativeTime(entity.createTime / 1000)
            if (TextUtils.isEmpty(entity.location)) {
                shareText.text = time
            } else {
                // The location is appended straight after the time with no separator.
                shareText.text = "$time${entity.location}"
            }
            thirdIcon.visibility =
                if (entity.isMyTop == 1) View.VISIBLE else View.GONE
            descriptionText.visibility = if (TextUtils.isEmpty(entity.content)) {
                View.GONE
            } else {
                View.VISIBLE
            }
            descriptionText.setContent(entity.content)
            // shareNum goes to replyText and commentNum to titleText; formatLongOrDefault gets an
            // empty string as its default.
            replyText.text = formatLongOrDefault(entity.shareNum, "")
            titleText.text = formatLongOrDefault(entity.commentNum, "")
            countText.text = formatLongOrDefault(entity.likeNum, "")
            // Both branches set the colour and the drawable, so a recycled row never keeps the
            // liked style of an earlier item.
            if (entity.liked == 1) {
                countText.setTextColor(ColorResUtils.getColor(context, R.color.mmui_assist_400))
                setLeftDrawable(countText, R.drawable.icon_good_check)
            } else {
                countText.setTextColor(ColorResUtils.getColor(context, R.color.mmui_gray_8))
                setLeftDrawable(countText, R.drawable.icon_good)
            }
            leftPanel.visibility = if (entity.isTextDynamic) View.GONE else View.VISIBLE
            rightPanel.visibility = if (entity.isVideoDynamic) View.VISIBLE else View.GONE
            if (entity.isVideoDynamic) {
                fourthIcon.loadDynamicCover(entity)
            }
            centerPanel.visibility = if (entity.isPictureDynamic) View.VISIBLE else View.GONE
            if (entity.isPictureDynamic) {
                // Null pics count as not single, so the grid branch runs with an empty list.
                val isSinglePhoto = entity.pics?.run { size == 1 } ?: false
                itemList.visibility = if (isSinglePhoto) View.GONE else View.VISIBLE
                secondIcon.visibility = if (isSinglePhoto) View.VISIBLE else View.GONE
                if (isSinglePhoto) {
                    secondIcon.loadDynamicCover(entity)
                } else {
                    // The nested adapter is created only once per row view. Its click listener
                    // reads holder.bindingAdapterPosition at click time and subtracts
                    // headerLayoutCount, so the outer listener gets the data index with the tapped
                    // picture view; for example, position 3 with one header gives 2.
                    val adapter = itemList.adapter as? DynamicPictureAdapter
                    if (adapter == null) {
                        itemList.adapter = DynamicPictureAdapter(entity.pics?.toMutableList()
                            ?: ArrayList()).apply {
                            setOnItemClickListener { _, view, _ ->
                                this@MyReleaseDynamicAdapter.getOnItemClickListener()?.onItemClick(
                                    this@MyReleaseDynamicAdapter,
                                    view,
                                    holder.bindingAdapterPosition - this@MyReleaseDynamicAdapter.headerLayoutCount
                                )
                            }
                        }
                    } else {
                        // A reused nested adapter gets the new pictures through setNewInstance
                        // instead of being replaced.
                        adapter.setNewInstance(entity.pics?.toMutableList() ?: ArrayList())
                    }
                    // Exactly four pictures use two columns (a 2 by 2 grid); any other count uses
                    // three.
                    val spanCount = if (entity.pics?.size == 4) 2 else 3
                    (itemList.layoutManager as? GridLayoutManager)?.also { it.spanCount = spanCount }
                        ?: run { itemList.layoutManager = GridLayoutManager(context, spanCount) }
                    val size =
                        context.resources.getDimensionPixelOffset(R.dimen.size_image_container_width)
                    // This is integer arithmetic: with size 12 and three columns, spacing is 24 /
                    // 3 = 8 and size - spacing is 4; with two columns both are 6.
                    val spacing = (spanCount - 1) * size / spanCount
                    // Removing the decoration at index 0 first stops decorations from stacking
                    // each time the row is rebound.
                    if (itemList.itemDecorationCount > 0) itemList.removeItemDecorationAt(0)
                    itemList.addItemDecoration(
                        GridSpacingItemDecoration((size * 0.5f).toInt(), spacing, size - spacing, size, 0, 0)
                    )
                }
            }
        }
    }
}
