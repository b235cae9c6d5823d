/*
 * Media send callback that passes the sent message, which may be null, to the optional onSent
 * function on success. Progress, error, cancel and attach events are ignored, so callers hear of
 * success only.
 */
package rong.chat

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendMediaMessageCallback(val onSent:((Message?)->Unit)?) : IRongCallback.ISendMediaMessageCallback {

    override fun onSuccess(message: Message?) {
        onSent?.invoke(message)
    }

    override fun onProgress(message: Message?, progress: Int) {

    }

    override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {

    }

    override fun onCanceled(message: Message?) {

    }

    override fun onAttached(message: Message?) {

    }
}
