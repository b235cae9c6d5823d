/*
 * Adapts okdownload's DownloadListener1 events to three optional lambdas. Progress is forwarded as
 * is, and at task end the cause decides between onSuccess with a file path, onFailure, or no
 * callback. Start, connect and retry are ignored, and directory and fileName serve only to build a
 * fallback path.
 */
package app.di

import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model
import logging.Logs

/**
 * Des: 文件下载监听器
 */
class DownloadFileListener(
    private val taskName:String,
    private val onSuccess:((filePath:String) ->Unit)?,
    private val directory: String, private val fileName: String,
    private val onFailure:((error:Exception?) ->Unit)?,
    private val onProgress:((currentOffset: Long, totalLength: Long) -> Unit)?):
        DownloadListener1() {
    override fun taskStart(task: DownloadTask, model: Listener1Model) {
    }

    override fun connected(
        task: DownloadTask, blockIndex: Int,
        increaseBytes: Long, totalBytes: Long
    ) {
    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        onProgress?.invoke(currentOffset,totalLength)
    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
    }

    override fun taskEnd(
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        model: Listener1Model
    ) {
        // Logged at debug level for every end cause, before any callback runs.
        Logs.debug("downloadFile taskEnd:  " + taskName + " \nEndCause  " + cause + "  \n" + realCause?.message)
        when (cause) {
            EndCause.COMPLETED -> {
                // Prefers the task's own file path; if it has none, joins directory and fileName
                // with a slash, so "/d" and "f.bin" give "/d/f.bin".
                onSuccess?.invoke(task.file?.absolutePath ?: "$directory/$fileName")
            }
            // A cancelled download calls neither onSuccess nor onFailure.
            EndCause.CANCELED -> {
            }
            EndCause.ERROR -> {
                onFailure?.invoke(realCause)
            }
            // These causes cancel the task, then report failure with a null exception, unlike
            // ERROR, which passes realCause.
            EndCause.FILE_BUSY, EndCause.PRE_ALLOCATE_FAILED, EndCause.SAME_TASK_BUSY -> {
                task.cancel()
                onFailure?.invoke(null)
            }
        }
    }
}
