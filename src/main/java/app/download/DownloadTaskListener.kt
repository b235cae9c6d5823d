/*
 * Connects okdownload's DownloadListener1 callbacks for one download to optional caller lambdas.
 * Start, connection and retry events are only logged, and progress is passed on to onProgress.
 * When the task ends, the EndCause decides what happens: COMPLETED reports a file path and the
 * error causes report realCause to onError. The class keeps no state beyond its constructor
 * values.
 */
package app.download

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import logging.Logs

/**
 * dirPath and fileName are used only to build the completion path when task.file is null.
 */
class DownloadTaskListener @JvmOverloads constructor(
    private val url: String,
    private val onComplete: ((savedFilePath: String) -> Unit)? =null,
    private val dirPath:String,
    private val fileName:String,

    private val onError: ((Exception?) -> Unit)? = null,
    private val onProgress: ((currentOffset: Long, totalLength: Long) -> Unit)? = null
) :
    DownloadListener1() {

    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
        Logs.info("downloadFile taskStart:" + task.url)
    }



    override fun connected(
        task: DownloadTask,
        blockCount: Int,
        currentOffset: Long,
        totalLength: Long
    ) {
        Logs.info("downloadFile connected: blockCount $blockCount  currentOffset $currentOffset  totalLength $totalLength")
    }

    /**
     * Offsets are passed through unchanged, so onProgress sees exactly the numbers okdownload
     * reports on each call.
     */
    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
        onProgress?.invoke(currentOffset, totalLength)
    }

    override fun taskEnd(
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        model: Listener1Assist.Listener1Model
    ) {
        Logs.debug(
            "downloadFile taskEnd: " +
                    " $url \n" +
                    "EndCause  $cause  \n${realCause?.message}"
        )
        // Any cause not listed here, such as CANCELED, falls into the empty else branch, so
        // neither onComplete nor onError is called.
        when (cause) {
            EndCause.COMPLETED -> {

                // When task.file yields null, the path is rebuilt, e.g. "/sdcard/dl" and "a.zip"
                // give "/sdcard/dl/a.zip".
                onComplete?.invoke(task.file?.absolutePath ?: "$dirPath/$fileName")
            }


            EndCause.ERROR -> {

                onError?.invoke(realCause)
            }
            // These causes call task.cancel() first; realCause may be null, so onError can receive
            // null.
            EndCause.FILE_BUSY, EndCause.PRE_ALLOCATE_FAILED, EndCause.SAME_TASK_BUSY -> {
                task.cancel()

                onError?.invoke(realCause)
            }
            else -> {


            }


        }

    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
        Logs.info("downloadFile retry:$cause")
    }
}
