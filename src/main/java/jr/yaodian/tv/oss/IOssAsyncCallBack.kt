/*
 * Callback contract for an asynchronous OSS operation: progress sizes, a URL on success, or an
 * error.
 */
package jr.yaodian.tv.oss

interface IOssAsyncCallBack {

    fun onSuccess(url: String)

    fun onProgress(currentSize: Long, totalSize: Long)

    fun onFailure(errorCode: String = "-1", errorMsg: String?)

}
