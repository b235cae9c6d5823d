/*
 * Drives the comment input panel: a container click opens the panel, and send posts either a new
 * comment or a reply, depending on `replyTarget`. `appId`, `objId` and `contentId` must be set
 * before sending, since every request and success event uses them. Both paths follow the same
 * rules: empty text shows a tip toast, success clears `inputText`, sets `sendSuccess` and posts an
 * event carrying `contentId`, and failure toasts the server message.
 */
package jr.yaodian.shortvideo.player.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import javax.inject.Inject
import jr.yaodian.repository.model.video.Comment
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.shortvideo.R
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class InputViewModel @Inject constructor(application: Application, val commonRepository: CommonRepository) : BaseViewModel(application) {

    val inputText = MutableLiveData("")

    val panelVisible = MutableLiveData(false)
    val sendSuccess = MutableLiveData<Boolean>()
    /**
     * Null means a new top-level comment. A `CommentEntity` or `CommentReplyEntity` turns the send
     * into a reply to that item.
     */
    val replyTarget = MutableLiveData<Comment>()

    var contentId = ""
    var appId = ""
    var objId = ""

    val clickAction = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.contentContainer, R.id.fl_container -> {
                    panelVisible.value = true
                }
                R.id.iv_send -> {
                    // The local copy lets the `when` below smart-cast the target to its subtype.
                    val replyTarget = replyTarget.value
                    if (replyTarget == null) {
                        val inputText = inputText.value ?: ""
                        if (TextUtils.isEmpty(inputText)) {
                            showToastRes(R.string.txt_video_comment_tip)
                        } else {
                            launch {
                                //发送评论
                                val resp = commonRepository.addComment(appId, objId, inputText)
                                if (resp.isSuccess()) {
                                    this@InputViewModel.inputText.value = ""
                                    sendSuccess.value = true
                                    // Event 10036 follows a new comment, while replies post 10037
                                    // instead.
                                    EventPoster.post(10036, contentId)
                                } else {
                                    resp.msg?.let {
                                        it.showToast()
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other `Comment` subtype falls through, and nothing is sent.
                        when (replyTarget) {
                            is CommentEntity -> {
                                // Replying to a top-level comment passes "0" as the parent id.
                                // Replying to a reply passes that reply's own id under the same
                                // `commentId`.
                                addReply(replyTarget.commentId, "0", replyTarget.uid)
                            }
                            is CommentReplyEntity -> {
                                addReply(replyTarget.commentId, replyTarget.id, replyTarget.uid)
                            }
                        }
                    }

                }
            }
        }
    })

    /**
     * The text is read from `inputText` rather than taken as a parameter, so the same empty check
     * applies here as for new comments.
     */
    fun addReply(commentId: String, parentId: String, toUid: String) {
        val inputText = inputText.value ?: ""
        if (TextUtils.isEmpty(inputText)) {
            showToastRes(R.string.txt_video_comment_tip)
        } else {
            launch {
                //发送评论
                val resp = commonRepository.addReply(appId, objId, commentId, parentId, inputText, toUid)
                if (resp.isSuccess()) {
                    this@InputViewModel.inputText.value = ""
                    sendSuccess.value = true
                    EventPoster.post(10037, contentId)
                } else {
                    resp.msg?.let {
                        it.showToast()
                    }
                }
            }
        }
    }


}
