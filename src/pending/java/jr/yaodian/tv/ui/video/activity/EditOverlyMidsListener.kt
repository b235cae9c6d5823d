/*
 * When the overlay dialog applies a list of IDs, opens SmartRefreshNewActivity with a bundle of
 * type 8 that carries those IDs as teaching material IDs.
 */
package jr.yaodian.tv.ui.video.activity

import android.content.Intent
import jr.yaodian.tv.base.SmartRefreshNewActivity
import jr.yaodian.tv.ui.video.dialog.EditOverlyDialog

class EditOverlyMidsListener(private val dialog: EditOverlyDialog, private val activity: EditVideoActivity) : EditOverlyDialog.ApplyListener {
    override fun onApply(mids: java.util.ArrayList<Int>) {
        // The intent is built with the activity as its context but is started through the dialog.
        dialog.startActivity(Intent(activity, SmartRefreshNewActivity::class.java)
            .putExtras(SmartRefreshNewActivity.createBundle(typeId = 8, teachingMaterialIds = mids)))
    }
}
