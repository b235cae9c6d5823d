/*
 * Receives pusher lifecycle callbacks and writes one debug log line with the event name for
 * preview, push start, pause, resume, stop, restart and first-frame events. Only the name is
 * logged, and the bitrate, fps, statistics and mix-transcoding callbacks do nothing.
 */
package jr.yaodian.live.activity

import com.alivc.live.pusher.AlivcLivePushInfoListener
import com.alivc.live.pusher.AlivcLivePushStatsInfo
import com.alivc.live.pusher.AlivcLivePusher
import logging.Logs

class PushInfoLogger : AlivcLivePushInfoListener {
    override fun onPreviewStarted(pusher: AlivcLivePusher) {
        Logs.debug("onPreviewStarted")
    }

    override fun onPreviewStoped(pusher: AlivcLivePusher) {
        Logs.debug("onPreviewStoped")

    }

    override fun onPushStarted(pusher: AlivcLivePusher) {
        Logs.debug("onPushStarted")
    }

    override fun onPushPauesed(pusher: AlivcLivePusher) {
        Logs.debug("onPushPauesed")

    }

    override fun onPushResumed(pusher: AlivcLivePusher) {
        Logs.debug("onPushResumed")
    }

    override fun onPushStoped(pusher: AlivcLivePusher) {
        Logs.debug("onPushStoped")
    }

    override fun onPushRestarted(pusher: AlivcLivePusher) {
        Logs.debug("onPushRestarted")
    }

    override fun onFirstFramePreviewed(pusher: AlivcLivePusher) {
        Logs.debug("onFirstFramePreviewed")
    }

    /**
     * type and count are not logged, so a run of dropped frames shows only as repeated lines.
     */
    override fun onDropFrame(pusher: AlivcLivePusher, type: Int, count: Int) {
        Logs.debug("onDropFrame")
    }

    /**
     * No body, so bitrate and fps adjustments leave no trace in the log.
     */
    override fun onAdjustBitRate(pusher: AlivcLivePusher, currentBitRate: Int, targetBitRate: Int) {
    }

    override fun onAdjustFps(pusher: AlivcLivePusher, currentFps: Int, targetFps: Int) {
    }

    /**
     * The stats object, possibly null, is received here and discarded.
     */
    override fun onPushStatistics(
        pusher: AlivcLivePusher,
        alivcLivePushStatsInfo: AlivcLivePushStatsInfo?,
    ) {
    }

    override fun onFirstAVFramePushed(pusher: AlivcLivePusher) {
        Logs.debug("onFirstAVFramePushed")

    }

    /**
     * result and message are ignored, so a failed transcoding setup is not logged.
     */
    override fun onSetLiveMixTranscodingConfig(
        pusher: AlivcLivePusher?,
        result: Boolean,
        message: String?,
    ) {
    }

}
