/*
 * Logs the code and message of each system or SDK error reported by an AlivcLivePusher; a null
 * error produces "null" in the text, and the pusher argument is not used.
 */
package jr.yaodian.live.activity

import com.alivc.live.pusher.AlivcLivePushError
import com.alivc.live.pusher.AlivcLivePushErrorListener
import com.alivc.live.pusher.AlivcLivePusher
import logging.Logs

class PushErrorLogger : AlivcLivePushErrorListener {
    override fun onSystemError(pusher: AlivcLivePusher?, error: AlivcLivePushError?) {
        Logs.error("onSystemError: ${error?.code}:${error?.msg}")

    }
    override fun onSDKError(pusher: AlivcLivePusher?, error: AlivcLivePushError?) {
        Logs.error("onSDKError: ${error?.code}:${error?.msg}")

    }

}
