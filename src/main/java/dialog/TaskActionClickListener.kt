package dialog

import android.view.View
import jr.yaodian.message.R
import jr.yaodian.repository.model.home.TaskEntity

/**
 * The audit dialog's two buttons: the primary one (0) passes the task, the secondary one (1)
 * rejects it. Either hands its id and the task to the dialog's clickCallback (set by
 * setOnEventListener, e.g. TaskAuditClickHandler).
 */
class TaskActionClickListener(
    private val dialog: MessageTaskThroughDialog,
    private val task: TaskEntity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val id = if (action == 0) R.id.msg_task_through else R.id.msg_task_no_through
        dialog.clickCallback?.invoke(id, task)
    }
}
