/*
 * Lays out work videos as cells that are each half the usable screen width. convert binds each
 * VideoEntity to its cell, sets the cell's width and stores the item's position in the view tag. A
 * single shared click listener reads that tag and opens AliYunPlayerActivity with every loaded
 * item.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telbevex.common.extension.getScreenWidth
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.databinding.ItemPersonalWorkListBinding
import jr.yaodian.tv.ui.video.activity.AliYunPlayerActivity

class MyWorkVideoAdapter(data: MutableList<VideoEntity>) :
    SmartRefreshAdapter<VideoEntity, BaseDataBindingHolder<ItemPersonalWorkListBinding>>(
        R.layout.item_personal_work_list,
        data
    ), LoadMoreModule {


    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalWorkListBinding>,
        item: VideoEntity
    ) {
        holder.dataBinding?.run {
            videoEntity = item
            val width = getScreenWidth(this.root.context)
            val divider =
                width - root.context.resources.getDimensionPixelOffset(R.dimen.dp_43)
            // Integer division rounds down. For example, with a screen 1080 px wide and dp_43 at
            // 129 px, the result is (1080 - 129) / 2 = 475.
            val itemWidth = divider / 2
            val layoutParams = root.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = itemWidth
            root.layoutParams = layoutParams
            // The position is kept in the tag because one listener serves every cell.
            root.tag = getItemPosition(item)
            root.setOnClickListener(listener)


        }

    }

    private val listener = View.OnClickListener {
        val context = it.context
        val data = arrayListOf<VideoEntity>()
        // Copies each loaded item in order, so the player gets the whole list and not only the
        // tapped video.
        repeat(defItemCount) {
            data.add(getItem(it))
        }
        Intent(context, AliYunPlayerActivity::class.java).run {
            // The bundle carries the list, the type "20" and the tapped position, which comes from
            // the clicked view's tag.
            putExtras(
                AliYunPlayerActivity.createBundle(
                    data,
                    "20",
                    it.tag as Int
                )
            )
            context.startActivity(this)
        }
    }
}
