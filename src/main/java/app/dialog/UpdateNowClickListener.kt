package app.dialog

import android.os.Bundle
import android.view.View
import jr.yaodian.repository.model.home.AppUpdateEntity
import jr.yaodian.tv.ui.home.dialog.UpdateProgressDialog

/**
 * "Update now" on the update dialog: the download dialog takes the update over (it reads
 * "update_info", as UpdateFragment does) and this dialog closes.
 */
class UpdateNowClickListener(
    private val update: AppUpdateEntity,
    private val fragment: UpdateFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = UpdateProgressDialog()
        dialog.arguments = Bundle().apply { putParcelable("update_info", update) }
        try {
            dialog.show(fragment.parentFragmentManager, UpdateProgressDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragment.dismissAllowingStateLoss()
    }
}
