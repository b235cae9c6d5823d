/*
 * Shows topics in a horizontal row, each title written with a leading "#".
 */
package jr.yaodian.tv.ui.video.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding3.ItemVideoTopicBinding
import jr.yaodian.tv.R
import jr.yaodian.repository.model.video.TopicEntity

class ReleaseVideoTopicAdapter(data: MutableList<TopicEntity>) :
    BaseQuickAdapter<TopicEntity, BaseDataBindingHolder<ItemVideoTopicBinding>>(
        R.layout.item_video_topic,
        data
    ) {


    /**
     * The lint check is silenced because the title is built by string concatenation rather than
     * from a resource.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemVideoTopicBinding>,
        item: TopicEntity
    ) {
        val binding = holder.dataBinding
        binding?.let {
            val leftFirstPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_21)
            val rightPadding = context.resources.getDimensionPixelOffset(R.dimen.padding_34)
            val index = holder.layoutPosition
            // Only the first item gets left padding_21. Every item, including the last, gets right
            // padding_34, so two neighbouring topics sit padding_34 apart.
            it.root.setPadding(
                if (index == 0) leftFirstPadding else 0,
                0,
                rightPadding,
                0
            )

            it.tvTitle.text = "#${item.name}"
        }
    }


}
