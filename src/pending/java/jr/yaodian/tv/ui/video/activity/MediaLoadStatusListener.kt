/*
 * Handles MediaLoader status callbacks: a completed load removes its key from the activity's
 * cachingVideoIds, so later preloads check the cache file instead; errors and cancellations are
 * only logged.
 */
package jr.yaodian.tv.ui.video.activity

import com.aliyun.loader.MediaLoader
import logging.AppLogger

class MediaLoadStatusListener(private val activity: AliYunListPlayerActivity) : MediaLoader.OnLoadStatusListener {
    override fun onCompleted(vid: String?) {
        AppLogger.log("onLoadStatusListener onCompleted:${Thread.currentThread()} $vid")
        activity.cachingVideoIds.remove(vid)
    }

    override fun onError(vid: String?, code: Int, msg: String?) {
        AppLogger.log("onLoadStatusListener onError: $vid \n $code $msg")
    }

    override fun onCanceled(vid: String?) {
        AppLogger.log("onLoadStatusListener onCanceled: $vid")
    }

}
