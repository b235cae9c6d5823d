package app.permission

import android.content.DialogInterface

/** The error message's OK: the camera cannot be used, so its screen closes. */
class OkClickListener(private val dialog: MessageDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        dialog.activity?.finish()
    }
}
