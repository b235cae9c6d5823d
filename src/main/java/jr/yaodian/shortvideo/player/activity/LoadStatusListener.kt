package jr.yaodian.shortvideo.player.activity

import com.aliyun.loader.MediaLoader
import logging.Logs

/**
 * Logs each MediaLoader preload outcome at error level, and logs the thread for completions. Only
 * a completed load removes its URL from the activity's cachingUrls; a canceled or failed URL is
 * not removed here.
 */
class LoadStatusListener(private val activity: AliYunListPlayerActivity) : MediaLoader.OnLoadStatusListener {
    override fun onCanceled(url: String?) {
        Logs.error("onLoadStatusListener onCanceled: $url")
    }

    override fun onCompleted(url: String?) {
        Logs.error("onLoadStatusListener onCompleted:${Thread.currentThread()} $url")
        activity.cachingUrls.remove(url)
    }

    override fun onError(url: String?, code: Int, errorMsg: String?) {
        Logs.error(
            "onLoadStatusListener onError: $url \n $code $errorMsg"
        )
    }


}
