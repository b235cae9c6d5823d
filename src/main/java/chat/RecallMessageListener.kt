package chat

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import logging.Logs

/** A message recalled by its sender; only logged, the kit's own handling goes on. */
object RecallMessageListener : RongIMClient.OnRecallMessageListener {
    override fun onMessageRecalled(message: Message?, recallNotification: MessageContent?): Boolean {
        Logs.debug("onMessageRecalled $message")
        return false
    }
}
