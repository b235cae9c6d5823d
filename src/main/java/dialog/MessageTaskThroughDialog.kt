/*
 * Shows a bottom sheet for one task read from the "key_task" argument: a remaining-time tip, the
 * cover with rounded corners, the title, a type icon, postage and receiver details. The close
 * button goes through DispatchClickListener. Both action buttons share TaskActionClickListener and
 * are told apart by index.
 */
package dialog

import android.text.TextUtils
import androidx.core.view.isGone
import binding.DialogMessageTaskThroughBinding
import app.click.CommonBottomDialog
import app.click.DispatchClickListener
import com.common.base.BaseViewModel
import com.common.extension.loadImage
import jr.yaodian.message.R
import jr.yaodian.repository.model.home.TaskEntity

class MessageTaskThroughDialog : CommonBottomDialog<DialogMessageTaskThroughBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_message_task_through

    override fun getBackgroundResId(): Int = R.drawable.shape_message_dialog

    override fun initView() {
        super.initView()
        childBinding.apply {
            btnClose.setOnClickListener(DispatchClickListener(this@MessageTaskThroughDialog))
            // Without this argument, only the close button is wired and every field keeps its
            // layout default.
            arguments?.getParcelable<TaskEntity>("key_task")?.let { task ->
                tvDateTip.text = String.format(getString(R.string.txt_task_through_date_tip), task.remainTime)
                ivCover.loadImage(
                    task.cover,
                    cornerRadius = requireContext().resources.getDimensionPixelSize(R.dimen.dp_4)
                )
                tvTitle.text = task.title
                // Types 1, 2 and 3 each pick an icon; any other type leaves ivType as the layout
                // set it.
                when (task.type) {
                    1 -> ivType.setImageResource(R.drawable.ic_goods_type_directly_receive)
                    2 -> ivType.setImageResource(R.drawable.ic_goods_type_love)
                    3 -> ivType.setImageResource(R.drawable.ic_goods_type_task)
                    else -> {

                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so either one hides the postage
                // label.
                tvPostage.isGone = TextUtils.isEmpty(task.postageName)
                tvPostage.text = task.postageName
                tvReceiverName.text = task.receiverName
                tvReceiverPhone.text = task.receiverPhone
                tvReceiverAddress.text = task.receiverAddress
                // Index 0 marks the primary action and 1 the secondary, both for the same task.
                btnPrimaryAction.setOnClickListener(TaskActionClickListener(this@MessageTaskThroughDialog, task, 0))
                btnSecondaryAction.setOnClickListener(TaskActionClickListener(this@MessageTaskThroughDialog, task, 1))
            }
        }

    }
}
