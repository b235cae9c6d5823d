package chat

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import logging.Logs

/** Conversation status (top, mute) synced from another device; only logged. */
object ConversationStatusListener : RongIMClient.ConversationStatusListener {
    override fun onStatusChanged(conversations: Array<out Conversation>?) {
        Logs.debug("onConversationStatusChanged ${conversations?.size}")
    }
}
