/*
 * Operation callback that runs the optional onJoined function on success and logs the error
 * message on failure.
 */
package rong.chat

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import logging.Logs

class JoinChatRoomCallback(val onJoined: (() -> Unit)?) : IRongCoreCallback.OperationCallback() {
    override fun onSuccess() {
        onJoined?.invoke()
    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
        // A null error code is logged as the text "null".
        Logs.error("joinChatRoom error ${e?.message}")
    }
}
