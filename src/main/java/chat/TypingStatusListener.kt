package chat

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import logging.Logs

/** Typing status of the other side; only logged. */
object TypingStatusListener : RongIMClient.TypingStatusListener {
    override fun onTypingStatusChanged(type: Conversation.ConversationType?, targetId: String?, typingCount: Int) {
        Logs.debug("onTypingStatusChanged $type $targetId $typingCount")
    }
}
