/*
 * Logs each MediaLoader preload outcome for a WxPlayerListView at error level.
 */
package jr.yaodian.tv.weex

import com.aliyun.loader.MediaLoader
import logging.Logs

class WxMediaLoadListener(val view: WxPlayerListView) : MediaLoader.OnLoadStatusListener {
    override fun onCanceled(url: String?) {
        Logs.error("onLoadStatusListener onCanceled: $url")
    }

    /**
     * Only completion removes the url from the view's cachedUrls; canceled or failed urls stay
     * listed.
     */
    override fun onCompleted(url: String?) {
        Logs.error("onLoadStatusListener onCompleted:${Thread.currentThread()} $url")
        (view.cachedUrls as MutableCollection<String?>).remove(url)
    }

    override fun onError(url: String?, code: Int, msg: String?) {
        Logs.error("onLoadStatusListener onError: $url \n $code $msg")
    }
}
