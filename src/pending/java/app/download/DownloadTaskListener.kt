package app.download

import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import h8.c_2
import logging.Logs

/**
 * Java callers get overloads that drop onProgress, then onError, then onComplete; a null callback
 * means that event is ignored.
 */
class DownloadTaskListener @JvmOverloads constructor(
    private val url: String,
    private val onComplete: ((savedFilePath: String) -> Unit)? =null,
    private val dirPath:String,
    private val fileName:String,

    private val onError: ((Exception?) -> Unit)? = null,
    private val onProgress: ((currentOffset: Long, totalLength: Long) -> Unit)? = null
) :
    q8.a_2() {

    override fun d(task: c_2, model: r8.a_2.b_2) {
        Logs.info("downloadFile taskStart:" + task.c)
    }



    override fun l(
        task: c_2,
        blockCount: Int,
        currentOffset: Long,
        totalLength: Long
    ) {
        Logs.info("downloadFile connected: blockCount $blockCount  currentOffset $currentOffset  totalLength $totalLength")
    }

    override fun i(task: c_2, currentOffset: Long, totalLength: Long) {
        onProgress?.invoke(currentOffset, totalLength)
    }

    override fun h(
        task: c_2,
        cause: EndCause,
        realCause: Exception?,
        model: r8.a_2.b_2
    ) {
        Logs.debug(
            "downloadFile taskEnd: " +
                    " $url \n" +
                    "EndCause  $cause  \n${realCause?.message}"
        )
        // Any cause not listed below invokes neither onComplete nor onError.
        when (cause) {
            EndCause.COMPLETED -> {

                // When task.i() yields null, the path is rebuilt, e.g. "/sdcard/dl" and "a.zip"
                // give "/sdcard/dl/a.zip".
                onComplete?.invoke(task.i()?.absolutePath ?: "$dirPath/$fileName")
            }


            EndCause.ERROR -> {

                onError?.invoke(realCause)
            }
            // These causes call task.g() first; realCause may be null, so onError can receive
            // null.
            EndCause.FILE_BUSY, EndCause.PRE_ALLOCATE_FAILED, EndCause.SAME_TASK_BUSY -> {
                task.g()

                onError?.invoke(realCause)
            }
            else -> {


            }


        }

    }

    override fun m(task: c_2, cause: ResumeFailedCause) {
        Logs.info("downloadFile retry:$cause")
    }
}
