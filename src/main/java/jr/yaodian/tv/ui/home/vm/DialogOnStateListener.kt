/*
 * Shows the account dialog on the current activity when it receives one of two state codes,
 * provided that activity is a FragmentActivity.
 */
package jr.yaodian.tv.ui.home.vm

import app.dialog.AccountFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import rong.chat.ChangeListener
import app.ui2.ActivityStack

class DialogOnStateListener : ChangeListener {
    override fun onChange(code: Int) {
        // States 3 and 4 bring up the account dialog, unless it is already shown
        if (code == 3 || code == 4) {
            ActivityStack.getCurrentActivity().let { activity ->
                if (activity is FragmentActivity) {
                    val manager = activity.supportFragmentManager
                    // The lookup tag and the show tag are both AccountFragment's simple class
                    // name, so this check finds a dialog that an earlier call has already added
                    // and skips adding another.
                    if (manager.findFragmentByTag(AccountFragment::class.java.simpleName) == null) {
                        val dialog: DialogFragment = AccountFragment()
                        // show commits a fragment transaction and can throw, for example once the
                        // activity has saved its state; the exception is only printed.
                        try {
                            dialog.show(manager, dialog.javaClass.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
