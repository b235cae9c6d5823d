/*
 * Receives network-state callbacks from the pusher and only writes each event's name to the debug
 * log. None of the callbacks changes pusher state, starts a retry or reads its pusher argument, so
 * an instance registered on the pusher only makes these events visible in the logs.
 */
package jr.yaodian.live.activity

import com.alivc.live.pusher.AlivcLivePushNetworkListener
import com.alivc.live.pusher.AlivcLivePusher
import logging.Logs

class LivePushNetworkListener : AlivcLivePushNetworkListener {
    //网络状况不佳
    override fun onNetworkPoor(pusher: AlivcLivePusher) {
        Logs.debug("onNetworkPoor")
    }

    //推流地址鉴权失败（到期）
    override fun onPushURLAuthenticationOverdue(pusher: AlivcLivePusher): String {
        Logs.debug("onPushURLAuthenticationOverdue")
        // Returns an empty string as the refreshed push address, so no new authenticated address
        // is built here.
        return ""
    }

    //连接断开
    override fun onConnectionLost(pusher: AlivcLivePusher) {
        Logs.debug("onConnectionLost")
    }

    //自动重连失败
    override fun onReconnectFail(pusher: AlivcLivePusher) {
        Logs.debug("onReconnectFail")
    }

    //自动重连成功
    override fun onReconnectSucceed(pusher: AlivcLivePusher) {
        Logs.debug("onReconnectSucceed")
    }

    //网络连接失败
    override fun onConnectFail(pusher: AlivcLivePusher) {
        Logs.debug("onConnectFail")
    }

    //网络恢复
    override fun onNetworkRecovery(pusher: AlivcLivePusher) {
        Logs.debug("onNetworkRecovery")
    }

    /**
     * The callbacks from here to the end also log only their event name.
     */
    override fun onSendDataTimeout(pusher: AlivcLivePusher) {
        Logs.debug("onSendDataTimeout")
    }

    override fun onReconnectStart(pusher: AlivcLivePusher) {
        Logs.debug("onReconnectStart")
    }

    override fun onPacketsLost(pusher: AlivcLivePusher) {
        Logs.debug("onPacketsLost")
    }

    override fun onSendMessage(pusher: AlivcLivePusher) {
        Logs.debug("onSendMessage")
    }
}
