/*
 * Binds each TaskEntity of the user's released-task list into an ItemMyReleaseTaskListBinding row.
 * convert fills cover, label, title, intro, join count and task type, then sets defaults for the
 * status colour and for tvAction's margin and text. A branch on entity.status then picks the
 * status text, the action text and which of tvAction and extraView show. tvAction's layout params
 * are edited during the branch and assigned back at the end.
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
import app.databinding2.ItemMyReleaseTaskListBinding
import jr.yaodian.repository.model.home.DiffGoodsCallback
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R

class MyReleaseTaskAdapter(list: MutableList<TaskEntity>) :
    SmartRefreshAdapter<TaskEntity, BaseDataBindingHolder<ItemMyReleaseTaskListBinding>>(R.layout.item_my_release_task_list, list),
    LoadMoreModule {

    init {
        setDiffCallback(DiffGoodsCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyReleaseTaskListBinding>, item: TaskEntity) {
        val binding = holder.dataBinding
        val entity = item
        binding?.apply {
            val desiredImageWidth =
                context.resources.getDimensionPixelOffset(R.dimen.size_product_screen_image)
            ivCover.loadImage(url = entity.cover) { override(desiredImageWidth) }
            tvTaskLabel.text = entity.taskLabel
            tvTaskLabel.visibility = if (TextUtils.isEmpty(entity.taskLabel)) View.INVISIBLE else View.VISIBLE
            tvTitle.text = entity.title
            tvIntro.text = entity.intro
            tvJoinNum.text = context.getString(R.string.txt_home_goods_refer_num).format(entity.joinNum)
            // Only an orgId exactly equal to "0" picks platform_task; null or any other value
            // picks ci_task.
            tvTaskType.setText(if (TextUtils.equals(entity.orgId, "0")) R.string.platform_task else R.string.ci_task)
            tvStatus.setTextColor(ColorResUtils.getColor(context, R.color.mmui_gray_8))
            // The cast needs a ConstraintLayout parent and throws otherwise.
            val layoutParams = tvAction.layoutParams as ConstraintLayout.LayoutParams
            // The default margin is page_space_small; only status 10 narrows it to size_stroke.
            layoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.page_space_small)
            // The default action is report; statuses 20, 40, 50 and 60 replace it with edit.
            tvAction.setText(R.string.report)
            // tvAction and extraView visibility are set only inside the branches below.
            when (entity.status) {
                10 -> {
                    tvStatus.setText(R.string.new_release)
                    tvAction.visibility = View.VISIBLE
                    extraView.visibility = View.GONE
                    layoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.size_stroke)
                }
                20 -> {
                    tvStatus.setTextColor(ColorResUtils.getColor(context, R.color.mmui_error))
                    // auditMsg is filled into the txt_no_audit string, which is used as a format
                    // pattern.
                    tvStatus.text = context.getString(R.string.txt_no_audit).format(entity.auditMsg)
                    tvAction.setText(R.string.edit)
                    tvAction.visibility = View.VISIBLE
                    extraView.visibility = View.GONE
                }
                30 -> {
                    tvStatus.setText(R.string.in_progress)
                    tvAction.visibility = View.VISIBLE
                    extraView.visibility = View.VISIBLE
                }
                60, 40, 50 -> {
                    tvStatus.setText(R.string.finished)
                    tvAction.setText(R.string.edit)
                    tvAction.visibility = View.VISIBLE
                    extraView.visibility = View.VISIBLE
                }
            }
            // Writing the params back applies the margin chosen above and requests a new layout.
            tvAction.layoutParams = layoutParams
        }
    }
}
