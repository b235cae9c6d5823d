/*
 * Hooks into the IM kit's message pipeline only to attach default push settings to outgoing
 * messages. Every hook returns false. Only interceptOnSendMessage has a side effect: it fills in a
 * push config when the message has none.
 */
package jr.yaodian.message.base

import io.rong.imkit.MessageInterceptor
import io.rong.imlib.model.AndroidConfig
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessagePushConfig

/**
 * 推送应用通知设置
 */
class PushConfigInterceptor : MessageInterceptor {

    /**
     * Received messages pass through untouched.
     */
    override fun interceptReceivedMessage(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        return false
    }

    override fun interceptOnSendMessage(message: Message?): Boolean {
        // A null message is skipped, and a push config the caller already set is left alone.
        // Otherwise the built config forces detailed content display, assigns vendor-specific
        // Android channel ids and sets the vivo message type to SYSTEM.
        if (message?.messagePushConfig == null && message != null) {
            /**
             * 推送配置
             */
            message.messagePushConfig = MessagePushConfig.Builder()
                .setForceShowDetailContent(true)
                .setAndroidConfig(
                    AndroidConfig.Builder()
                        .setChannelIdOPPO("10001")
                        .setChannelIdHW("10003")
                        .setChannelIdMi("10004")
                        .setTypeVivo(AndroidConfig.VivoType.SYSTEM)
                        .build()
                )
                .build()
        }
        return false
    }

    override fun interceptOnSentMessage(message: Message?): Boolean {
        return false
    }

    /**
     * Inserted outgoing and incoming messages are not altered.
     */
    override fun interceptOnInsertOutgoingMessage(
        type: Conversation.ConversationType?,
        targetId: String?,
        sentStatus: Message.SentStatus?,
        content: MessageContent?,
        time: Long
    ): Boolean {
        return false
    }

    override fun interceptOnInsertIncomingMessage(
        type: Conversation.ConversationType?,
        targetId: String?,
        senderId: String?,
        receivedStatus: Message.ReceivedStatus?,
        content: MessageContent?,
        time: Long
    ): Boolean {
        return false
    }
}
