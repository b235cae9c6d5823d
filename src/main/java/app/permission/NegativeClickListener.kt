package app.permission

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/** The permission rationale's cancel: without the camera the hosting screen closes. */
class NegativeClickListener(private val dialog: DialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        dialog.parentFragment?.activity?.finish()
    }
}
