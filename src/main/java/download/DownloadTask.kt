package download

/**
 * One bundle fetch of a Weex page: DownloadDispatcher loads url and hands the bytes in
 * response.data to callback.
 */
class DownloadTask {
    var url: String? = null
    var callback: IDownloadCallback? = null
    val response = Response()

    class Response {
        var code: Int = 0
        var data: ByteArray? = null
    }
}

interface IDownloadCallback {
    fun onSuccess(task: DownloadTask)
    fun onError(task: DownloadTask?)
}
