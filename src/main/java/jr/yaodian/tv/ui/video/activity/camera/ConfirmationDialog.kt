/*
 * Shows the camera permission prompt. OK asks the parent fragment to request the camera and audio
 * permissions with the shared request code, and Cancel finishes the parent's activity.
 */
package jr.yaodian.tv.ui.video.activity.camera

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jr.yaodian.tv.R

class ConfirmationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val fragment = this
        // Both buttons go through parentFragment, so when this dialog has no parent fragment, a
        // button press only closes the dialog.
        return AlertDialog.Builder(activity)
            .setMessage(R.string.permission_request)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                fragment.parentFragment?.requestPermissions(
                    VIDEO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                fragment.parentFragment?.activity?.finish()
            }
            .create()
    }

}
