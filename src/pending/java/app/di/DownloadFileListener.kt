package app.di

import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import h8.c_2
import q8.a_2
import r8.a_2.b_2

/**
 * Des: 文件下载监听器
 */
class DownloadFileListener(
    private val taskName:String,
    private val onSuccess:((filePath:String?) ->Unit)?,
    private val directory: String, private val fileName: String,
    private val onFailure:((error:Exception?) ->Unit)?,
    private val onProgress:((currentOffset: Long, totalLength: Long) -> Unit)?):
        a_2() {
    override fun d(task: c_2, model: b_2) {
    }

    override fun l(
        task: c_2, blockIndex: Int,
        increaseBytes: Long, totalBytes: Long
    ) {
    }

    /**
     * Offsets are passed through as reported.
     */
    override fun i(task: c_2, currentOffset: Long, totalLength: Long) {
        onProgress?.invoke(currentOffset,totalLength)
    }

    override fun m(task: c_2, cause: ResumeFailedCause) {
    }

    override fun h(
        task: c_2,
        cause: EndCause,
        realCause: Exception?,
        model: b_2
    ) {
        t8.e_2.b("downloadFile taskEnd:  " + taskName + " \nEndCause  " + cause + "  \n" + realCause?.message)
        when (cause) {
            EndCause.COMPLETED -> {
                // Falls back to directory/fileName when the task gives no file, e.g. "/sdcard/dl"
                // and "a.mp4" give "/sdcard/dl/a.mp4".
                onSuccess?.invoke(task.i()?.absolutePath ?: "$directory/$fileName")
            }
            // Cancellation calls neither onSuccess nor onFailure.
            EndCause.CANCELED -> {
            }
            EndCause.ERROR -> {
                onFailure?.invoke(realCause)
            }
            // These causes call g() on the task, then report failure with a null exception, unlike
            // ERROR, which passes realCause.
            EndCause.FILE_BUSY, EndCause.PRE_ALLOCATE_FAILED, EndCause.SAME_TASK_BUSY -> {
                task.g()
                onFailure?.invoke(null)
            }
        }
    }
}
