/*
 * Extends the image plugin so that, inside the custom conversation fragment, opening the image
 * picker runs only through that fragment's ensureMessage callback; in any other fragment the click
 * goes straight to the base plugin.
 */
package jr.yaodian.message.ext

import androidx.fragment.app.Fragment
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import jr.yaodian.message.ui.fragment.CustomConversationFragment

class CustomImagePlugin : ImagePlugin() {
    override fun onClick(currentFragment: Fragment, extension: RongExtension, index: Int) {
        if (currentFragment !is CustomConversationFragment) {
            super.onClick(currentFragment, extension, index)
        } else {
            currentFragment.ensureMessage {
                super.onClick(currentFragment, extension, index)
            }
        }
    }


}
