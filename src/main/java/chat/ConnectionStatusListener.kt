package chat

import io.rong.imlib.RongIMClient
import jr.yaodian.message.base.MessageManager
import logging.Logs

/**
 * IM connection status, handed on to the listeners the app keeps in
 * MessageManager.connectionStatusListeners (with the status code: 3 kicked off, 4 token rejected).
 */
object ConnectionStatusListener : RongIMClient.ConnectionStatusListener {
    override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
        Logs.debug("onConnectionStatusChanged $status")
        MessageManager.connectionStatusListeners.toList().forEach { it.onChange(status.value) }
    }
}
