/*
 * When onSuccess is called, each overlay in the activity's list has completeEdit called; a null
 * list is skipped and onFailure does nothing.
 */
package jr.yaodian.shortvideo.activity

import jr.yaodian.shortvideo.dialog.EditOverlyDialog

class OverlyDismissCallback(val activity: EditVideoActivity) : EditOverlyDialog.OverlyListener{
    override fun onSuccess() {
        activity.overlays?.forEach { it.completeEdit() }
    }

    override fun onFailure() {
    }
}
