/*
 * Backs a video's comment screen: it loads pages of top-level comments and replies from
 * VideoRepository, sends new comments and replies, toggles praise and deletes entries, and
 * publishes each outcome through LiveData for the view. videoLiveData must be set first, because
 * every load, send, praise and delete returns early while it is null. Event-bus codes trigger
 * reloads and deletes from elsewhere, and count changes go back out on code 54 with the updated
 * video. Comment paging keeps its cursor in lastCommentId, while reply paging keeps one on each
 * CommentEntity.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import bus.BusEvent
import bus.EventBus
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import dagger.hilt.android.lifecycle.HiltViewModel
import guard.ActionGuard
import javax.inject.Inject
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.Comment
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.data.model.video.CommentReplyEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.VideoRepository
import util.ToastUtil

@HiltViewModel
class VideoCommentsViewModel @Inject constructor(
    context: Application,
    private val videoRepository: VideoRepository
) : BaseViewModel(context) {

    val videoLiveData = MutableLiveData<VideoEntity>()
    val inputVisible = MutableLiveData(false)
    val emptyVisible = MutableLiveData<Boolean>()
    val replyEmptyVisible = MutableLiveData<Boolean>()
    val deletedComment = MutableLiveData<CommentEntity>()
    val deletedReply = MutableLiveData<CommentReplyEntity>()

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Code 7 refreshes comments; codes 9 and 56 reload only when their payload matches the current
     * video id; code 55 deletes the carried Comment, dispatching on its subtype. Other codes get
     * only the base handling.
     */
    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        when (entity.code) {
            7 -> {
                loadComments(true)
            }

            9 -> {
                // The payload is cast directly, so code 9 and 56 events must carry the video id as
                // a String.
                val vid = entity.data as String
                // TextUtils.equals returns false here when no video is set and vid is non-null, so
                // events for other videos are ignored.
                if (TextUtils.equals(videoLiveData.value?.videoId, vid)) {
                    reloadAfterComment()
                }
            }

            56 -> {
                val vid = entity.data as String
                if (TextUtils.equals(videoLiveData.value?.videoId, vid)) {
                    reloadAfterReply()
                }
            }

            55 -> {
                (entity.data as Comment).run {
                    if (this is CommentEntity) {
                        deleteComment(this)
                    } else if (this is CommentReplyEntity) {
                        deleteReply(this)
                    }
                }
            }
        }
    }

    /**
     * Shared by sendMessage and addReply, and both refuse to send while it is empty.
     */
    var inputText = ""
    /**
     * Decides what the send button does: null posts a top-level comment, otherwise a reply to this
     * entry.
     */
    val selectedComment = MutableLiveData<Comment>()

    /**
     * Emits the same comment object that was mutated in place, after a successful praise or
     * cancel.
     */
    val praiseUpdate = MutableLiveData<Comment>()

    fun doPraise(comment: Comment) {
        // The guard runs before launching, so a blocked tap starts no request.
        if (ActionGuard.isBlocked(this)) return
        uiLaunch {
            val video = videoLiveData.value ?: return@uiLaunch
            when (comment) {
                is CommentEntity -> {
                    doCommentPraise(video, comment)
                }

                is CommentReplyEntity -> {
                    doCommentReplyPraise(video, comment)
                }
            }
        }
    }

    // praise target type: 1 = comment, 2 = reply
    private suspend fun doCommentPraise(
        video: VideoEntity,
        comment: CommentEntity
    ) {
        // The current state picks the call. Only a successful response changes the comment: a
        // count of 5 becomes 6 with praiseState 1 on praise, or 4 with praiseState 2 on cancel. A
        // failure changes nothing and emits nothing.
        if (!comment.isPraised) {
            // For a top-level comment, the comment's own id fills both id arguments.
            videoRepository.praise(
                video.videoId,
                comment.id,
                1,
                comment.id
            ).run {
                if (isSuccess) {
                    comment.praiseCount += 1
                    comment.praiseState = 1
                    praiseUpdate.value = comment
                }
            }
        } else {
            videoRepository.cancelPraise(
                video.videoId,
                comment.id,
                1,
                comment.id
            ).run {
                if (isSuccess) {
                    comment.praiseCount -= 1
                    comment.praiseState = 2
                    praiseUpdate.value = comment
                }
            }
        }
    }

    private suspend fun doCommentReplyPraise(
        video: VideoEntity,
        comment: CommentReplyEntity
    ) {
        if (comment.isPraised) {
            // For a reply, the parent comment id goes second and the reply's own id goes last.
            videoRepository.cancelPraise(
                video.videoId,
                comment.commentId,
                2,
                comment.id
            ).run {
                if (isSuccess) {
                    comment.praiseCount -= 1
                    comment.praiseState = 2
                    praiseUpdate.value = comment
                }
            }
        } else {
            videoRepository.praise(
                video.videoId,
                comment.commentId,
                2,
                comment.id
            ).run {
                if (isSuccess) {
                    comment.praiseCount += 1
                    comment.praiseState = 1
                    praiseUpdate.value = comment
                }
            }
        }
    }

    val clickHandler = BindingCommand<View> {
        when (it.id) {
            R.id.view_like_video,
            R.id.iv_video_like -> {
                finish()
            }

            R.id.iv_send_reply,
            R.id.tv_send_reply -> {
                inputVisible.value = true
            }

            R.id.iv_send_message -> {
                // A CommentEntity gets a reply with parentId "0", while a CommentReplyEntity gets
                // one under its parent comment with its own id as parent. Only a null selection
                // falls through to sendMessage.
                val comment = selectedComment.value
                comment?.run {
                    if (this is CommentEntity) {
                        addReply(this.id, "0", this.uid)
                    } else if (this is CommentReplyEntity) {
                        addReply(this.commentId, this.id, this.uid)
                    }
                } ?: sendMessage()
            }
        }
    }

    /**
     * Cursor for the next comment page, where "0" requests the first page.
     */
    private var lastCommentId = "0"
    /**
     * Set at the start of every comment or reply load to say whether that load was a refresh.
     */
    var refreshing = false

    /**
     * Starts at 0 and is kept when a response carries no page total.
     */
    val commentCount = MutableLiveData<Int?>(0)
    val replyCount = MutableLiveData<Int>()

    val commentList = MutableLiveData<List<CommentEntity>>()

    val replyList = MutableLiveData<List<CommentReplyEntity>>()

    fun loadComments(isRefresh: Boolean, needRefreshCount: Boolean = false) {
        val video = videoLiveData.value ?: return
        uiLaunch {
            // A refresh always asks from cursor "0", and a later page continues from the stored
            // cursor.
            refreshing = isRefresh
            val response =
                videoRepository.getComments(video.videoId, if (isRefresh) "0" else lastCommentId)
            // Written before the success check, so a failed response still updates it.
            replyCount.value = response.total
            val data = response.data
            val total = data?.page?.total ?: commentCount.value
            commentCount.value = total
            // Only reloads after a send ask for this, so the video's count string is rewritten and
            // broadcast on code 54.
            if (needRefreshCount) {
                videoLiveData.value?.run {
                    commentCount = total.toString()
                    EventBus.post(54, this)
                }
            }
            // On success the list is replaced with the fetched page, not appended. Its cursor
            // becomes the next start, or "0" when absent, so the next non-refresh load starts
            // over.
            if (response.isSuccess) {
                commentList.value = data?.list ?: ArrayList()
                lastCommentId = data?.page?.cursor ?: "0"
            }
        }
    }

    fun loadReplies(isRefresh: Boolean, comment: CommentEntity) {
        val video = videoLiveData.value ?: return
        uiLaunch {
            refreshing = isRefresh
            // A refresh fetches 8 replies from "0", and a later load fetches 5 from the cursor
            // stored on that comment. replyList then holds only the latest page.
            videoRepository.getReplies(
                video.videoId,
                comment.id,
                if (isRefresh) "0" else comment.replyCursor,
                if (isRefresh) 8 else 5
            ).data?.run {
                comment.replyCursor = this.page?.cursor ?: "0"
                replyList.value = this.list ?: ArrayList()
            }
        }
    }

    /**
     * Shows the success toast, marks the empty view visible and reloads from the first page with
     * the count update.
     */
    private fun reloadAfterComment() {
        ToastUtil.showToastRes(R.string.item_send_message_suc)
        emptyVisible.value = true
        loadComments(true, true)
    }

    private fun reloadAfterReply() {
        ToastUtil.showToastRes(R.string.item_send_message_suc)
        replyEmptyVisible.value = true
        loadComments(true, true)
    }

    private fun sendMessage() {
        // The empty check runs before any request. inputText is not cleared after a send.
        if (TextUtils.isEmpty(inputText)) {
            ToastUtil.showToastRes(R.string.item_msg_is_empty)
            return
        }
        uiLaunch {
            val video = videoLiveData.value ?: return@uiLaunch
            val response = videoRepository.sendMessage(video.videoId, inputText)
            if (response.isSuccess) {
                reloadAfterComment()
            } else {
                // On failure the server message is shown when present, and nothing is reloaded.
                response._msg()?.let { ToastUtil.showToast(it) }
            }
        }
    }

    private fun addReply(commentId: String, parentId: String, toUid: String) {
        if (TextUtils.isEmpty(inputText)) {
            ToastUtil.showToastRes(R.string.item_msg_is_empty)
            return
        }
        uiLaunch {
            val video = videoLiveData.value ?: return@uiLaunch
            val response = videoRepository.addReply(video.videoId, commentId, parentId, inputText, toUid)
            if (response.isSuccess) {
                reloadAfterReply()
            } else {
                response._msg()?.let { ToastUtil.showToast(it) }
            }
        }
    }

    /**
     * On success the count is decremented only while positive. For example, 3 becomes 2, the
     * video's string becomes "2" and code 54 is posted. At 0 nothing changes but deletedComment
     * still fires.
     */
    private fun deleteComment(commentEntity: CommentEntity) {
        uiLaunch {
            val video = videoLiveData.value ?: return@uiLaunch
            val response = videoRepository.deleteComment(commentEntity.id, video.videoId)
            if (response.isSuccess) {
                ToastUtil.showToastRes(R.string.item_delete_suc)
                commentCount.value?.run {
                    if (this > 0) {
                        commentCount.value = this - 1
                        video.commentCount = (this - 1).toString()
                        EventBus.post(54, video)
                    }
                }
                deletedComment.value = commentEntity
            } else {
                response._msg()?.let { ToastUtil.showToast(it) }
            }
        }
    }

    /**
     * A deleted reply also lowers the same commentCount, so comments and replies share one total
     * here.
     */
    private fun deleteReply(replyEntity: CommentReplyEntity) {
        uiLaunch {
            val video = videoLiveData.value ?: return@uiLaunch
            val response = videoRepository.deleteReply(replyEntity.id, replyEntity.commentId, video.videoId)
            if (response.isSuccess) {
                ToastUtil.showToastRes(R.string.item_delete_suc)
                commentCount.value?.run {
                    if (this > 0) {
                        commentCount.value = this - 1
                        video.commentCount = (this - 1).toString()
                        EventBus.post(54, video)
                    }
                }
                deletedReply.value = replyEntity
            } else {
                response._msg()?.let { ToastUtil.showToast(it) }
            }
        }
    }

}
