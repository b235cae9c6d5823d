/*
 * Binds each TaskEntity of the participated-task list into a CardItemBinding row. convert fills
 * the fixed fields (cover, label, title, intro, join count, task type). It then resets the
 * status-dependent views to one default state and lets a branch on entity.status override only
 * what differs. tvAction's ConstraintLayout params are read once, edited by the defaults and some
 * branches, and assigned back at the end.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import com.common.smartRefresh.SmartRefreshAdapter
import compat.ColorResUtils
import app.databinding2.CardItemBinding
import jr.yaodian.repository.model.home.DiffGoodsCallback
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R

class MyParticipateTaskAdapter(list: MutableList<TaskEntity>) :
    SmartRefreshAdapter<TaskEntity, BaseDataBindingHolder<CardItemBinding>>(R.layout.item_my_participate_task_list, list),
    LoadMoreModule {

    init {
        // Registers DiffGoodsCallback as the callback the base adapter uses to compare old and new
        // item lists.
        setDiffCallback(DiffGoodsCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<CardItemBinding>, item: TaskEntity) {
        val binding = holder.dataBinding
        val entity = item

        binding?.apply {
            // This dimension is passed to the loader's override, so the cover is requested at that
            // pixel size rather than the source size.
            val desiredImageWidth =
                context.resources.getDimensionPixelOffset(R.dimen.size_product_screen_image)
            ivCover.loadImage(url = entity.cover) { override(desiredImageWidth) }
            tvTaskLabel.text = entity.taskLabel
            // INVISIBLE rather than GONE keeps the label's space, so neighbouring views keep their
            // positions when taskLabel is null or empty.
            tvTaskLabel.visibility = if (TextUtils.isEmpty(entity.taskLabel)) View.INVISIBLE else View.VISIBLE
            tvTitle.text = entity.title
            tvIntro.text = entity.intro
            tvJoinNum.text = context.getString(R.string.txt_home_goods_refer_num).format(entity.joinNum)
            // Only an orgId exactly equal to "0" picks platform_task; any other value, null
            // included, picks ci_task.
            tvTaskType.setText(if (TextUtils.equals(entity.orgId, "0")) R.string.platform_task else R.string.ci_task)
            // The cast needs tvAction to sit in a ConstraintLayout and throws otherwise; the same
            // params object is edited below and written back after the when.
            val layoutParams = tvAction.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.size_stroke)
            // These defaults run on every bind because rows are recycled, so a row would otherwise
            // keep the visibility, texts and colour set for an earlier item's status.
            tvSubAction.visibility = View.GONE
            tvSubAction.setText(R.string.report_task)
            tvAction.visibility = View.VISIBLE
            tvAction.setText(R.string.update)
            extraView.visibility = View.GONE
            tvStatus.setTextColor(ColorResUtils.getColor(context, R.color.mmui_gray_8))
            when (entity.status) {
                10 -> {
                    tvStatus.setText(R.string.wait_audit)
                }
                20, 50 -> {
                    tvAction.visibility = View.GONE
                    extraView.visibility = View.VISIBLE
                    tvStatus.setTextColor(ColorResUtils.getColor(context, R.color.mmui_error))
                    // A null auditMsg becomes empty, so the text then ends with the four separator
                    // spaces after audit_failed.
                    tvStatus.text = context.getString(R.string.audit_failed) + "    " + (entity.auditMsg
                        ?: "")
                }
                30 -> {
                    tvSubAction.visibility = View.VISIBLE
                    layoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.page_space_small)
                    tvAction.setText(R.string.report_upcoming)
                    // Statuses 30 and 35 build the same layout with a wider margin and the
                    // report_upcoming action; they differ only in whether tvSubAction is enabled.
                    tvSubAction.isEnabled = false
                    tvStatus.setTextColor(ColorResUtils.getColor(context, R.color.mmui_error))
                    // remainTime is filled into the txt_remain_time_tip string, which is used as a
                    // format pattern.
                    tvStatus.text = context.getString(R.string.txt_remain_time_tip).format(entity.remainTime)
                }
                35 -> {
                    tvSubAction.visibility = View.VISIBLE
                    tvSubAction.isEnabled = true
                    layoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.page_space_small)
                    tvAction.setText(R.string.report_upcoming)
                    tvStatus.setTextColor(ColorResUtils.getColor(context, R.color.mmui_error))
                    tvStatus.text = context.getString(R.string.txt_remain_time_tip).format(entity.remainTime)
                }
                40 -> {
                    tvStatus.setText(R.string.not_notified)
                    tvAction.setText(R.string.notify)
                }
                60 -> {
                    extraView.visibility = View.VISIBLE
                    tvStatus.setText(R.string.already_inform)
                }
                54 -> {
                    // Status 54 swaps the actions: the sub action shows get_allowance and is
                    // enabled while tvAction is hidden.
                    tvSubAction.visibility = View.VISIBLE
                    tvSubAction.isEnabled = true
                    tvSubAction.setText(R.string.get_allowance)
                    tvAction.visibility = View.GONE
                    tvStatus.setText(R.string.wait_confirm)
                }
                55 -> {
                    extraView.visibility = View.VISIBLE
                    tvStatus.setTextColor(ColorResUtils.getColor(context, R.color.mmui_error))
                    tvStatus.text = context.getString(R.string.release_failed)
                }
                70 -> {
                    extraView.visibility = View.VISIBLE
                    tvStatus.setText(R.string.already_inform)
                }
                90, 100, 80 -> {
                    extraView.visibility = View.VISIBLE
                    tvStatus.setText(R.string.already_get_allowance)
                }
            }
            // Assigning the params back is what applies the changed marginEnd; the setter also
            // requests a new layout.
            tvAction.layoutParams = layoutParams
        }
    }
}
