package app.shortvideo

import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import h8.c_2
import jr.yaodian.repository.model.video.AtlasPlayerEntity
import jr.yaodian.shortvideo.widget.AtlasPlayerView
import q8.a_2
import r8.a_2.b_2

class AtlasDownloadListener(private val taskName: String, private val onComplete: (AtlasPlayerEntity?) -> Unit,
                            private val playerView: AtlasPlayerView, private val fileName: String
):
    a_2() {
    override fun d(task: c_2, model: b_2) {
    }

    override fun l(
        task: c_2, blockIndex: Int,
        increaseBytes: Long, totalBytes: Long
    ) {
    }

    override fun i(task: c_2, currentOffset: Long, totalLength: Long) {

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
                // Without a file from the task, loads from playerView.directory/fileName; whatever
                // loadEntity returns, null included, goes to onComplete.
                onComplete.invoke(playerView.loadEntity(task.i()?.absolutePath  ?: "${playerView.directory}/$fileName"))
            }
            // Cancel, error and the busy causes below never call onComplete, so a waiting caller
            // gets no result.
            EndCause.CANCELED -> {
            }
            EndCause.ERROR -> {
            }
            // Calls g() on the task; the caller is not told.
            EndCause.FILE_BUSY, EndCause.PRE_ALLOCATE_FAILED, EndCause.SAME_TASK_BUSY -> {
                task.g()
            }
        }
    }
}
