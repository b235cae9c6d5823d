/*
 * Posts a text comment on the video named by videoId, which must be set first. Send checks that
 * content is not empty, then calls addVideoComment. On success it clears the input and builds a
 * local CommentEntity from the cached user info. That entity goes out through commentSuccess and
 * event 9, so it can be shown without reloading. Tapping outside the input sets hideKey.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.showToast
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.UserInfoManager

//视频评论
class InputViewModel(context: Application, private val videoRepository: VideoRepository) :
    BaseViewModel(context) {
    val content = MutableLiveData("")
    /**
     * The view watches this to hide the soft keyboard; it becomes true when the surrounding
     * containers are tapped.
     */
    val hideKey = MutableLiveData(false)
    val commentSuccess = MutableLiveData<CommentEntity>()
    var videoId = ""
    /** 处理事件 */
    val clickCommand = BindingCommand<View>(BindingConsumer {
        when (it.id) {
            R.id.contentContainer, R.id.fl_container -> {
                hideKey.value = true
            }
            R.id.tv_send -> {
                sendMsg()
            }
        }
    })

    fun sendMsg() {
        val msg = content.value
        // isEmpty is true for both null and "", so the msg!! below cannot be null.
        if (TextUtils.isEmpty(msg)) {
            showToast(R.string.txt_video_comment_tip)
            return
        }
        launch {
            val resp = videoRepository.addVideoComment(videoId, msg!!)
            if (resp.success) {
                showToast(R.string.txt_video_comment_success)
                content.value = ""
                // With no cached user info the comment is still posted, but no local entity is
                // sent out.
                UserInfoManager.userInfo?.let {
                    val commentEntity = CommentEntity(
                        it.avatar,
                        null,
                        msg,
                        System.currentTimeMillis() / 1000,
                        it.ruralName,
                        0,
                        it.uid,
                        it.userName,
                        videoId
                    )
                    commentSuccess.value = commentEntity
                    sendMessage(9, commentEntity)
                }
            } else {
                resp.msg?.let { msg -> showToast(msg) }
            }
        }
    }
}
