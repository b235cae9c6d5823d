package jr.yaodian.message.ui.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jr.yaodian.message.R

/** Asks to confirm an action; the positive button runs it. */
class SelectActionDialog : DialogFragment() {
    private var onPositive: (() -> Unit)? = null

    fun positive(action: () -> Unit) {
        onPositive = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.txt_add_friend_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositive?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    fun show(manager: FragmentManager) = show(manager, SelectActionDialog::class.java.simpleName)
}

/** Builds the confirmation of an action, e.g. `selectAction { positive { ... } }.show(fm)`. */
fun selectAction(init: SelectActionDialog.() -> Unit): SelectActionDialog = SelectActionDialog().apply(init)
