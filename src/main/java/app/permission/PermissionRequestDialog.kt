/*
 * Shows a fixed permission-request message with OK and Cancel buttons. Each button's listener
 * receives this dialog instance.
 */
package app.permission

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jr.yaodian.shortvideo.R

class PermissionRequestDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder uses the hosting activity as its context.
        return AlertDialog.Builder(activity)
            .setMessage(R.string.permission_request)
            .setPositiveButton(android.R.string.ok, PositiveClickListener(this))
            .setNegativeButton(android.R.string.cancel, NegativeClickListener(this))
            .create()
    }

}
