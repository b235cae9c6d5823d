package app.chat

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import event.EventPoster

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule

import jr.yaodian.message.R
import jr.yaodian.message.ui.fragment.CustomConversationFragment

/**
 * Chat panel plugin. A click only posts an event and never starts an activity, so no result
 * arrives and onActivityResult stays empty.
 */
class BusinessCardPlugin : IPluginModule {
    override fun obtainDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.ic_message_business_card)
    }

    override fun obtainTitle(context: Context): String {
        return context.resources.getString(R.string.txt_business_card)
    }

    override fun onClick(currentFragment: Fragment, extension: RongExtension, index: Int) {
        // Any other fragment type has no targetId to pass, so the click then does nothing.
        val fragment = currentFragment as? CustomConversationFragment
        if (fragment != null) {
            EventPoster.post(36, fragment.targetId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
