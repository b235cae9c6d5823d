/*
 * Fetches a DownloadTask's url on a background HandlerThread and posts the result to the main
 * looper. A sender posts a message to worker.handler with what set to 1 and the task as obj. load
 * then fills task.response with the status code and body bytes, and calls onSuccess or onError on
 * the main thread. Each dispatcher starts its own thread when it is constructed.
 */
package download

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads page bundles one at a time on its worker thread (message 1 carries a DownloadTask) and
 * answers on the main thread.
 */
class DownloadDispatcher {

    val worker = Worker()

    class Worker : HandlerThread("weex-bundle-download") {
        init {
            start()
        }

        val handler: Handler = Handler(looper) { msg ->
            if (msg.what == 1) load(msg.obj as DownloadTask)
            // Returning true marks every message as handled, so messages with any other what value
            // are dropped.
            true
        }
    }

    companion object {
        @JvmStatic
        var instance: DownloadDispatcher? = null

        private val main = Handler(Looper.getMainLooper())

        private fun load(task: DownloadTask) {
            val ok = try {
                val connection = URL(task.url).openConnection()
                // Connections that are not HTTP have no status code, so they count as 200.
                val code = (connection as? HttpURLConnection)?.responseCode ?: 200
                task.response.code = code
                task.response.data = connection.getInputStream().use { it.readBytes() }
                // For example, a 204 counts as success. A 404 makes getInputStream throw, so the
                // catch reports an error with response.code already set to 404.
                code in 200..299
            } catch (e: Exception) {
                false
            }
            main.post {
                if (ok) task.callback?.onSuccess(task) else task.callback?.onError(task)
            }
        }
    }
}
