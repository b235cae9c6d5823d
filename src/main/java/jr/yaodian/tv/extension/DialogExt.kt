/*
 * Both helpers use a class's simple name as the fragment tag, which lets dismissDialog find a
 * dialog shown by showDialog.
 */
package jr.yaodian.tv.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

inline fun <reified T : DialogFragment> FragmentManager.showDialog(dialog: T) {
    // The tag comes from the runtime class while dismissDialog uses the type argument, so the two
    // match only when T is exactly that class.
    val tag = dialog.javaClass.simpleName
    dialog.show(this, tag)
}

inline fun <reified T : DialogFragment> FragmentManager.dismissDialog() {
    val tag = T::class.java.simpleName
    (findFragmentByTag(tag) as? DialogFragment)?.dismiss()
}
