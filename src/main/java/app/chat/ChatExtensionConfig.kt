package app.chat

import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation

import java.util.ArrayList

import jr.yaodian.message.ext.CustomImagePlugin

class ChatExtensionConfig : DefaultExtensionConfig() {

    /**
     * Returns the same two plugins for every conversation type and target, without calling super,
     * so the default plugin set is replaced.
     */
    override fun getPluginModules(conversationType: Conversation.ConversationType, targetId: String): List<IPluginModule> {
        val list = ArrayList<IPluginModule>()
        list.add(CustomImagePlugin())
        list.add(BusinessCardPlugin())
        return list
    }
}
