/*
 * While the keyboard is shown, sets the container's bottom padding to keyboardHeight and keeps the
 * other three sides. When the keyboard hides, the bottom padding goes back to 0.
 */
package download

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.OnKeyboardListener

/** Lifts the page's content above the soft keyboard while it shows. */
class KeyboardListener(
    private val activity: Activity,
    private val contentContainer: View,
    private val needStatusPadding: Boolean
) : OnKeyboardListener {
    override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        if (activity.isFinishing) return
        // Any bottom padding the layout had before is overwritten, not added to.
        contentContainer.setPadding(
            contentContainer.paddingLeft, contentContainer.paddingTop,
            contentContainer.paddingRight, if (isPopup) keyboardHeight else 0
        )
    }
}
