/*
 * Completion step for a delete: it removes the held task from the adapter by matching the item,
 * not by position, then dismisses the dialog even if state is already saved.
 */
package jr.yaodian.tv.ui.personal.fragment

import app.dialog.inject.CallbackDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.repository.model.home.TaskEntity

class RemoveTaskAction(
    private val adapter: BaseQuickAdapter<TaskEntity, *>,
    private val task: TaskEntity,
    private val dialog: CallbackDialogFragment,
) : () -> Unit {
    override fun invoke() {
        adapter.remove(task)
        dialog.dismissAllowingStateLoss()
    }

}
