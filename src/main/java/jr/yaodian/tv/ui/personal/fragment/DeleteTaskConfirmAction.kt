/*
 * Confirm-click handler for the delete-task dialog: asks the fragment's view model to delete the
 * task by deal id, passing a DeleteTaskDismissAction that later removes the row and closes the
 * dialog.
 */
package jr.yaodian.tv.ui.personal.fragment

import app.dialog.inject.CallbackDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity

class DeleteTaskConfirmAction(
    private val fragment: MyReleaseFragment,
    private val task: TaskEntity,
    private val adapter: BaseQuickAdapter<TaskEntity, *>,
    private val dialog: CallbackDialogFragment
) : (Int, Any?) -> Boolean {

    override fun invoke(p1: Int, p2: Any?): Boolean {
        fragment.viewModel?.also { vModel ->
            vModel.deleteMyReleaseTask(task.dealId ?: "", DeleteTaskDismissAction(adapter, task, dialog))
        }
        return true
    }
}
