/*
 * Boolean result callback whose success and error handlers both do nothing.
 */
package rong.chat

import io.rong.imlib.RongIMClient

class ConversationMuteCallback : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(result: Boolean) {
    }

    override fun onError(code: RongIMClient.ErrorCode?) {
    }
}
