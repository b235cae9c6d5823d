/*
 * Operation callback that does nothing on success and logs the error message on failure, which
 * prints "null" when no code is given.
 */
package rong.chat

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import logging.Logs

class QuitChatRoomCallback() : IRongCoreCallback.OperationCallback() {
    override fun onSuccess() {

    }

    override fun onError(e: IRongCoreEnum.CoreErrorCode?) {
        Logs.error("quitChatRoom:${e?.message}")
    }
}
