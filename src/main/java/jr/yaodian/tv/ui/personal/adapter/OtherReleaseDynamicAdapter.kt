/*
 * Binds each DynamicEntity into an ExpandableDetailBinding row, adding only the view work that
 * depends on the entry's kind. The avatar load is skipped when the row already shows the same URL.
 * Text, counters and the like state are set on every bind. Which media frames show depends on
 * isTextDynamic, isVideoDynamic and isPictureDynamic. A picture entry with more than one picture
 * gets a nested grid, whose DynamicPictureAdapter, layout manager and single spacing decoration
 * are reused and updated on each rebind rather than rebuilt.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.content.Intent
import jr.yaodian.tv.ui.home.activity.ImageBrowsingActivity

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
import app.util2.formatLongOrDefault
import jr.yaodian.repository.model.user.DiffDynamicCallback
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.R
import app.ui2.TimeUtils
import app.ui2.setLeftDrawable

class OtherReleaseDynamicAdapter(data: MutableList<DynamicEntity>) :
    SmartRefreshAdapter<DynamicEntity, BaseDataBindingHolder<ExpandableDetailBinding>>(R.layout.item_other_dynamic, data),
    LoadMoreModule {
    init {
        // Set once at construction, so the base adapter's diff-based list updates compare entries
        // with DiffDynamicCallback.
        setDiffCallback(DiffDynamicCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ExpandableDetailBinding>, item: DynamicEntity) {
        val binding: ExpandableDetailBinding? = holder.dataBinding
        if (binding != null) {

            // authorText's tag remembers the avatar URL last loaded into firstImage, so a recycled
            // holder that binds the same avatar skips the reload.
            if (!TextUtils.equals(binding.authorText.tag as? String, item.avatar)) {
                binding.firstImage.loadImage(
                    url = item.avatar,
                    cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dynamic_avatar_round_corner),
                )
                binding.authorText.tag = item.avatar
            }

            binding.authorText.text = item.username

            // createTime is divided by 1000 before conversion, e.g. 5000 is passed as 5.
            val createTime = TimeUtils.getRelativeTime(item.createTime / 1000)

            // The location is appended with no separator, and an empty or null location leaves
            // only the relative time.
            binding.extraText.text = when {
                TextUtils.isEmpty(item.location) -> createTime
                else -> "$createTime${item.location}"
            }

            // Shown only when isMyTop is exactly 1.
            binding.thirdImage.isVisible = item.isMyTop == 1

            binding.descriptionText.isVisible = !TextUtils.isEmpty(item.content)
            // Content is set even when the view is hidden, so a recycled holder never keeps
            // another entry's text.
            binding.descriptionText.setContent(item.content)

            // countText shows shareNum, titleText shows commentNum and dateText shows likeNum,
            // each with an empty string as the fallback.
            binding.countText.text = formatLongOrDefault(item.shareNum, "")
            binding.titleText.text = formatLongOrDefault(item.commentNum, "")
            binding.dateText.text = formatLongOrDefault(item.likeNum, "")

            // Both branches set the color and the drawable, so a recycled row never keeps the
            // previous like state. Only 1 counts as liked.
            when (item.liked) {
                1 -> {
                    binding.dateText.setTextColor(ColorResUtils.getColor(context, R.color.colorPrimary))
                    setLeftDrawable(binding.dateText, R.drawable.ic_like_24_24)
                }

                else -> {
                    binding.dateText.setTextColor(ColorResUtils.getColor(context, R.color.gray90))
                    setLeftDrawable(binding.dateText, R.drawable.ic_unlike_24_24)
                }
            }

            binding.firstFrame.isVisible = !item.isTextDynamic
            binding.thirdFrame.isVisible = item.isVideoDynamic

            if (item.isVideoDynamic) {
                binding.fourthImage.loadDynamicCover(item)
            }
            binding.secondFrame.isVisible = item.isPictureDynamic
            if (item.isPictureDynamic) {
                // mSingle is true only for exactly one picture, so a null or empty list takes the
                // grid path with an empty list.
                val mSingle = (item.pics?.size == 1)
                binding.recyclerView.isVisible = !mSingle
                binding.secondImage.isVisible = mSingle

                if (mSingle) {
                    binding.secondImage.loadDynamicCover(item)
                } else {
                    val recyclerView = binding.recyclerView
                    val mAdapter = recyclerView.adapter
                    // The nested adapter is created once per RecyclerView and afterwards only
                    // receives new data through setNewInstance, so the click listener is attached
                    // only once.
                    if (mAdapter !is DynamicPictureAdapter) {
                        recyclerView.adapter = DynamicPictureAdapter(item.pics?.toMutableList() ?: arrayListOf()).apply {
                            setOnItemClickListener { adapter, _, position ->
                                when (adapter.getItemViewType(position)) {
                                    // Only TYPE_VIEW cells open the browser. Taps on any other
                                    // view type do nothing.
                                    DynamicPictureAdapter.TYPE_VIEW -> {
                                        // The pictures open in the app's picture browser at the tapped one.
                                        val browse = Intent(this@OtherReleaseDynamicAdapter.context, ImageBrowsingActivity::class.java)
                                        // Inside apply, data resolves to the nested adapter's
                                        // list, which setNewInstance replaces on rebind, so the
                                        // browser receives the current row's pictures.
                                        browse.putStringArrayListExtra("url_list", ArrayList(data))
                                        browse.putExtra("url_position", position)
                                        this@OtherReleaseDynamicAdapter.context.startActivity(browse)
                                    }
                                }
                            }
                        }
                    } else {
                        mAdapter.setNewInstance(item.pics?.toMutableList() ?: arrayListOf())
                    }
                    // Exactly four pictures give a 2 by 2 grid. Any other count uses 3 columns. An
                    // existing GridLayoutManager only has its span count changed.
                    val picNumber = if (item.pics?.size == 4) 2 else 3
                    (recyclerView.layoutManager as? GridLayoutManager)?.also { it.spanCount = picNumber }
                        ?: run { recyclerView.layoutManager = GridLayoutManager(this.context, picNumber) }
                    val sumSpace = context.resources.getDimensionPixelOffset(R.dimen.multi_picture_image_space)
                    // Example with a spacing of 12 and 3 columns: offsetSpace is 2*12/3 = 8,
                    // spanSpacing is 4 and spacing is 6. With 2 columns, offsetSpace and
                    // spanSpacing are both 6.
                    val offsetSpace = (picNumber - 1) * sumSpace / picNumber
                    // Removing index 0 before adding keeps one decoration across rebinds, as long
                    // as nothing else adds decorations to this RecyclerView.
                    if (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
                    recyclerView.addItemDecoration(
                        GridSpacingItemDecoration(
                            spacing = (sumSpace * 0.5f).toInt(),
                            edgeSpacing = offsetSpace,
                            spanSpacing = sumSpace - offsetSpace,
                            verticalSpacing = sumSpace,
                            firstEdgeSpacing = 0,
                            lastEdgeSpacing = 0
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
