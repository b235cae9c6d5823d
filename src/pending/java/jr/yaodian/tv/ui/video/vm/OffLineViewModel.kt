/*
 * Switches a video between status 0 and 1 from a confirmation dialog. The host posts the video
 * into videoEntity. Confirm asks the server for the flipped status. On success it updates the same
 * object in place, sends event 8 with it and shows a toast. The dialog is dismissed in every case.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.event.SingleLiveEvent
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.showToast
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.VideoRepository

class OffLineViewModel(
    context: Application,
    val videoRepository: VideoRepository
) : BaseViewModel(context) {
    val videoEntity = SingleLiveEvent<VideoEntity>()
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

    fun changeVideoStatus() {
        videoEntity.value?.let {
            launch {
                // 0 becomes 1, and any other value becomes 0.
                val stat = if (it.status == 0) 1 else 0
                val resp = videoRepository.changeVideoStatus(it.videoId, stat)
                if (resp.success) {
                    // The status changes only after the server accepts it, so on failure the
                    // shared object keeps its old status.
                    it.status = stat
                    sendMessage(8, it)
                    // New status 0 shows the online-success text; status 1 shows the
                    // offline-success text.
                    showToast(if (stat == 0) R.string.txt_online_success else R.string.txt_offline_success)
                } else {
                    resp.msg?.let { msg -> showToast(msg) }
                }
                dismissDialog()
            }
        }
    }
}
