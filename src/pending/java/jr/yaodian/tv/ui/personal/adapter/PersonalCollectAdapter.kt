/*
 * Lists collected entries. Each row shows a type icon, a collect/cancel button styled by state,
 * and a nested three-column grid previewing at most three of the entry's videos. The nested
 * PersonalCollectVideoAdapter is created once per row view, and later binds refresh it by diffing.
 * It also holds the entry's full video list, so a tap opens the detail screen with all videos, not
 * just the preview.
 */
package jr.yaodian.tv.ui.personal.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import databinding.ItemPersonalCollectBinding
import decoration.GridSpaceItemDecoration
import helper.setDrawableStart
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.personal.CollectEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.extension.UserInfoManager

class PersonalCollectAdapter(
    data: ArrayList<CollectEntity>
) : SmartRefreshAdapter<CollectEntity, BaseDataBindingHolder<ItemPersonalCollectBinding>>(
    R.layout.item_personal_collect, data
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalCollectBinding>,
        item: CollectEntity
    ) {
        val itemDataBinding = holder.dataBinding ?: return
        itemDataBinding.tvTitle.text = item.title
        // Only types 2, 4 and 5 set a start drawable here; other types clear it.
        when (item.type) {
            2 -> {
                itemDataBinding.tvTitle.setDrawableStart(R.drawable.ic_collect_expert)
            }
            4 -> {
                itemDataBinding.tvTitle.setDrawableStart(R.drawable.ic_collect_rural)
            }
            5 -> {
                itemDataBinding.tvTitle.setDrawableStart(R.drawable.ic_collect_video)
            }
            else -> {
                // compoundDrawablesRelative is ordered start, top, end, bottom, so only the start
                // slot is nulled. This also removes an icon left over from a previous item when
                // the row view is reused.
                val drawables = itemDataBinding.tvTitle.compoundDrawablesRelative
                itemDataBinding.tvTitle.setCompoundDrawablesRelative(
                    null, drawables[1], drawables[2], drawables[3]
                )
            }
        }
        // Selected marks the not-collected state, the same inverse used for the text and color
        // below.
        itemDataBinding.tvCollect.isSelected = !item.isCollect
        itemDataBinding.tvCollect.text =
            if (item.isCollect) {
                context.getText(R.string.cancel_collect)
            } else {
                context.getText(R.string.collect)
            }
        itemDataBinding.tvCollect.setTextColor(
            if (item.isCollect) ContextCompat.getColor(context, R.color.colorCancelCollect)
            else ContextCompat.getColor(context, R.color.colorAccent)
        )
        // RecyclerView
        val recyclerView = itemDataBinding.rvVideos

        // Example: an entry with 5 videos previews its first 3, and one with 2 previews both.
        val list = mutableListOf<VideoEntity>()
        if (item.videoList.size > 3) {
            for (index in 0 until 3) {
                list.add(item.videoList[index])
            }
        } else {
            list.addAll(item.videoList)
        }

        // A null adapter means this row view is being bound for the first time; later binds reuse
        // the nested adapter, layout manager and decoration.
        if (recyclerView.adapter == null) {
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            val adapter = PersonalCollectVideoAdapter(list, item.videoList.toList())
            // The click reads totalList from the adapter when it fires, so replacements made in
            // the else branch apply. Because the preview is a prefix of the full list, the tapped
            // position is the same index in totalList.
            adapter.setOnItemClickListener { adapter, view, position ->
                UserInfoManager.openVideoDetail(
                    view.context, position, (adapter as PersonalCollectVideoAdapter).totalList,
                    "24"
                )
            }
            recyclerView.adapter = adapter

            val spaceHorizontal =
                recyclerView.context.resources.getDimensionPixelOffset(R.dimen.albumVideoVItemSpace)
            val spaceVertical =
                recyclerView.context.resources.getDimensionPixelOffset(R.dimen.collectVideoVSpace)
            // Keeps the spacing decoration from being added twice to the same RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    GridSpaceItemDecoration.create(
                        spaceHorizontal,
                        0,
                        0,
                        spaceVertical,
                        3
                    )
                )
            }
        } else {
            val adapter = recyclerView.adapter as PersonalCollectVideoAdapter
            // The full list is replaced, then the three-item preview is diffed against the
            // previous one through VideoDiffCallback.
            adapter.totalList = item.videoList.toList()
            adapter.setDiffNewData(list)
        }
    }
}
