/*
 * Runs after a delete succeeds: removes the task from the adapter by object rather than by
 * position, then dismisses the confirm dialog even if the host has already saved its state.
 */
package jr.yaodian.tv.ui.personal.fragment

import app.dialog.inject.CallbackDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity

class DeleteTaskDismissAction(
    private val adapter: BaseQuickAdapter<TaskEntity, *>,
    private val task: TaskEntity,
    private val dialog: CallbackDialogFragment
) : () -> Unit {

    override fun invoke() {
        adapter.remove(task)
        dialog.dismissAllowingStateLoss()
    }
}
