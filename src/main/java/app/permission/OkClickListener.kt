package app.permission

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/** The camera error message's OK: the screen that could not open the camera closes. */
class OkClickListener(private val dialog: DialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        dialog.activity?.finish()
    }
}
