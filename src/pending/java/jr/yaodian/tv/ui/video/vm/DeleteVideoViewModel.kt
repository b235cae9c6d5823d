/*
 * Runs the delete-confirmation dialog for one video. Cancel only dismisses the dialog. Confirm
 * calls delVideo for videoEntity, sends event 15 with that video on success, shows any server
 * message, then dismisses the dialog and finishes.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.showToast
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.VideoRepository

class DeleteVideoViewModel(
    context: Application,
    val videoRepository: VideoRepository
) : BaseViewModel(context) {
    /** 处理事件 */
    val clickCommand = BindingCommand<View>(BindingConsumer {
        when (it.id) {
            R.id.tv_cancel -> {
                dismissDialog()
            }
            R.id.tv_confirm -> {
                changeVideoStatus()
            }
        }
    })
    /**
     * The host must set this before confirm is pressed; while it is null, confirming does nothing.
     */
    var videoEntity: VideoEntity? = null
    fun changeVideoStatus() {
        videoEntity?.let {
            launch {
                val resp = videoRepository.delVideo(it.videoId)
                if (resp.success) {
                    sendMessage(15, it)
                }
                resp.msg?.let { msg -> showToast(msg) }
                // Dismiss and finish run whether the delete succeeded or not.
                dismissDialog()
                finish()
            }
        }
    }
}
