/*
 * Hands a successfully fetched list of messages to the optional onMessages function, and silently
 * ignores errors.
 */
package rong.chat

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessagesCallback(val onMessages: ((List<Message>) -> Unit)?) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(messages: List<Message>) {
        onMessages?.invoke(messages)
    }

    override fun onError(e: RongIMClient.ErrorCode) {

    }
}
