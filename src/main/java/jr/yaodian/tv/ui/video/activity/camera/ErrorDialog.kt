/*
 * Shows an error message with one OK button that closes the dialog and finishes the host activity.
 * The message comes from fragment arguments, so newInstance must build it.
 */
package jr.yaodian.tv.ui.video.activity.camera

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class ErrorDialog : DialogFragment() {

    private val ARG_MESSAGE = "message"

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val activity = this
        return AlertDialog.Builder(activity.activity)
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.activity?.finish()
            }
            .create()
    }

    companion object {

        fun newInstance(message: String): ErrorDialog = ErrorDialog().apply {
            // The key comes from the new instance inside apply and matches the one onCreateDialog
            // reads; a dialog built without this call shows no message.
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
