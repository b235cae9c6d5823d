package listener

import com.alivc.live.pusher.AlivcLiveBaseListener
import com.alivc.live.pusher.AlivcLivePushConstants
import logging.Logs

/** The live pusher SDK's registration listener (AliLiveInitializer): logs each licence check result. */
class AliLiveListener : AlivcLiveBaseListener {
    override fun onLicenceCheck(result: AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode?, reason: String?) {
        Logs.info("onLicenceCheck: $result, $reason")
    }

    companion object {
        @JvmField
        val pushConfig = AliLiveListener()
    }
}
