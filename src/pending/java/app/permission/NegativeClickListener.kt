package app.permission

import android.content.DialogInterface

/** The rationale's cancel: without the permissions the camera screen closes. */
class NegativeClickListener(private val dialog: PermissionRequestDialog) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        dialog.parentFragment?.activity?.finish()
    }
}
