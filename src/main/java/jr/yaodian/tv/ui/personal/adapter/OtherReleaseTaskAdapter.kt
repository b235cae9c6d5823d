/*
 * Binds TaskEntity cards, giving the first row an extra top margin and choosing the status text
 * and icon from the numeric status. It is refreshable and supports load-more, and list diffs go
 * through DiffGoodsCallback. Defaults are restored before each branch, so recycled holders don't
 * carry over another task's state.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.text.TextUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import com.common.smartRefresh.SmartRefreshAdapter
import compat.ColorResUtils
import app.databinding2.CardInfoBindingBase
import jr.yaodian.repository.model.home.DiffGoodsCallback
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R

class OtherReleaseTaskAdapter(data: MutableList<TaskEntity>) :
    SmartRefreshAdapter<TaskEntity, BaseDataBindingHolder<CardInfoBindingBase>>(R.layout.item_other_release_task_list, data), LoadMoreModule {
    init {
        setDiffCallback(DiffGoodsCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<CardInfoBindingBase>, item: TaskEntity) {
        val binding: CardInfoBindingBase? = holder.dataBinding
        if (binding != null) {
            // The margin depends on layoutPosition at bind time: position 0 gets margin_middle and
            // every other position gets 0, which clears it on recycled holders.
            binding.rootLayout.updateLayoutParams<RecyclerView.LayoutParams> {
                topMargin = when (holder.layoutPosition) {
                    0 -> context.resources.getDimensionPixelOffset(R.dimen.margin_middle)
                    else -> 0
                }
            }
            binding.ivCover.loadImage(
                url = item.cover,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.card_view_round_corner)
            )
            binding.taskLabelText.text = item.taskLabel
            // isInvisible keeps the label's space when the label is empty or null, so the layout
            // doesn't shift.
            binding.taskLabelText.isInvisible = TextUtils.isEmpty(item.taskLabel)
            binding.titleText.text = item.title
            binding.introText.text = item.intro

            // joinNum is substituted into the txt_home_goods_refer_num template.
            binding.joinNumText.text = String.format(context.getString(R.string.txt_home_goods_refer_num), item.joinNum)

            // The color and the icon are reset first because only codes 20 and 40/50/60 change
            // them.
            binding.statusText.setTextColor(ColorResUtils.getColor(context, R.color.gray90))
            binding.statusIcon.isVisible = true

            when (item.status) {
                10 -> {
                    binding.statusText.setText(R.string.txt_audit_pending)
                }
                20 -> {
                    binding.statusText.setTextColor(ColorResUtils.getColor(context, R.color.colorJoinFailed))
                    // Code 20 puts auditMsg into the txt_no_audit template and draws it in
                    // colorJoinFailed.
                    binding.statusText.text = String.format(context.getString(R.string.txt_no_audit), item.auditMsg)
                }
                30 -> {
                    binding.statusText.setText(R.string.txt_home_task_wait_start)
                }
                // Codes 40, 50 and 60 share one text and hide the icon while keeping its space.
                40, 50, 60 -> {
                    binding.statusText.setText(R.string.txt_ended)
                    binding.statusIcon.isInvisible = true
                }
            }
        }
    }
}
