/*
 * Shows an alert with a single OK button, whose text comes from the fragment's arguments.
 * newInstance stores that text so it is still there when the fragment is recreated.
 */
package app.permission

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class MessageDialogFragment : DialogFragment() {

    /**
     * This is an instance field, so newInstance builds the fragment before it can read the key.
     */
    @JvmField
    val messageKey = "message"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the arguments are missing, the message resolves to null and the alert shows no text.
        return AlertDialog.Builder(activity)
            .setMessage(arguments?.getString(messageKey))
            .setPositiveButton(android.R.string.ok, OkClickListener(this))
            .create()
    }

    companion object {

        @JvmStatic
        fun newInstance(message: String): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            val args = Bundle()
            args.putString(fragment.messageKey, message)
            fragment.arguments = args
            return fragment
        }

    }
}
