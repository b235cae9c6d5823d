/*
 * Turns an okdownload task's end result into one onComplete call carrying an AtlasPlayerEntity or
 * null. On completion the downloaded file's path goes to playerView.loadEntity, and whatever it
 * returns is what onComplete receives. Start, connect, progress and retry events are ignored. Each
 * branch of taskEnd invokes onComplete exactly once, after logging the task name, cause and
 * exception message at error level.
 */
package app.shortvideo

import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.DownloadTask
import jr.yaodian.repository.model.video.AtlasPlayerEntity
import jr.yaodian.shortvideo.widget.AtlasPlayerView
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import logging.Logs

class AtlasDownloadListener(private val taskName: String, private val onComplete: (AtlasPlayerEntity?) -> Unit,
                            private val playerView: AtlasPlayerView, private val fileName: String
):
    DownloadListener1() {
    override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
    }

    override fun connected(
        task: DownloadTask, blockIndex: Int,
        increaseBytes: Long, totalBytes: Long
    ) {
    }

    override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {

    }

    override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
    }

    override fun taskEnd(
        task: DownloadTask,
        cause: EndCause,
        realCause: Exception?,
        model: Listener1Assist.Listener1Model
    ) {
        Logs.error("downloadFile taskEnd:  " + taskName + " \nEndCause  " + cause + "  \n" + realCause?.message)
        when (cause) {
            EndCause.COMPLETED -> {
                // Falls back to playerView.directory joined with fileName when the task has no
                // file, so directory "/x" and fileName "f" give "/x/f".
                onComplete.invoke(playerView.loadEntity(task.file?.absolutePath  ?: "${playerView.directory}/$fileName"))
            }
            // Cancel, error and the busy causes below pass null to onComplete.
            EndCause.CANCELED, EndCause.ERROR -> {
                onComplete.invoke(null)
            }
            // Cancels the task and passes null to onComplete.
            EndCause.FILE_BUSY, EndCause.PRE_ALLOCATE_FAILED, EndCause.SAME_TASK_BUSY -> {
                task.cancel()
                onComplete.invoke(null)
            }
        }
    }
}
