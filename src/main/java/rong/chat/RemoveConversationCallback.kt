/*
 * Boolean result callback that only logs: it logs the success flag at debug level and the error
 * code at error level.
 */
package rong.chat

import io.rong.imlib.RongIMClient
import logging.Logs

class RemoveConversationCallback() : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(success: Boolean) {
        Logs.debug("removeConversation onSuccess  $success")
    }

    override fun onError(code: RongIMClient.ErrorCode?) {
        Logs.error("removeConversation onError $code " )
    }
}
