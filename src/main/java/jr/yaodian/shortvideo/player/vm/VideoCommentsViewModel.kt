/*
 * Backs a video's comment panel. It holds the current VideoEntity, the draft text in content, the
 * reply target and the loaded comment and reply pages as LiveData for the view to observe. Clicks
 * arrive through clickHandler, which either posts a new comment or, when replyTarget is set, goes
 * through addReply. Both paths end in onCommentSent or onReplySent, which reload the first comment
 * page and broadcast the new count. Bus events reload comments, react to sends for the same
 * videoId, or delete a comment or reply; every path except getReplyList does nothing while
 * videoData is null.
 */
package jr.yaodian.shortvideo.player.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui2.showToast
import app.ui2.showToastRes
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.EventPoster
import javax.inject.Inject
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.video.Comment
import jr.yaodian.repository.model.video.CommentEntity
import jr.yaodian.repository.model.video.CommentReplyEntity
import jr.yaodian.repository.model.video.VideoCommentEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.shortvideo.R

/** 视频评论 */
@HiltViewModel
class VideoCommentsViewModel @Inject constructor(
    application: Application,
    private val repository: CommonRepository
) : BaseViewModel(application) {

    /**
     * Every request reads appId, bizId and uid from this value, so clicks and events that arrive
     * before it is set send nothing.
     */
    val videoData = MutableLiveData<VideoEntity?>()
    /**
     * Starts false and is only set to true here, by the input-area click.
     */
    val inputVisible = MutableLiveData<Boolean?>(false)
    /**
     * Set to true after a successful send, whether made in this panel or reported by event 10036
     * for the same videoId.
     */
    val commentSent = MutableLiveData<Boolean>()
    val replySent = MutableLiveData<Boolean>()
    /**
     * Carries the entity removed after a successful delete, which only starts from event 10038.
     */
    val deletedComment = MutableLiveData<CommentEntity>()
    val deletedReply = MutableLiveData<CommentReplyEntity>()

    /**
     * Draft text shared by new comments and replies; an empty string blocks either send with the
     * same tip toast.
     */
    var content = ""
    /**
     * When null, the send button posts a top-level comment. A CommentEntity target replies with
     * parent id "0", and a CommentReplyEntity target uses that reply's id as the parent.
     */
    val replyTarget = MutableLiveData<Comment?>()
    /**
     * Emitted with the same comment object, already changed in place, after a successful praise
     * toggle.
     */
    val praisedComment = MutableLiveData<Comment>()
    /**
     * Maps view ids to actions; ids not listed are ignored.
     */
    val clickHandler = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.const_comments, R.id.iv_close -> { // 收起弹窗
                    hideDialog()
                }

                R.id.const_input_msg, R.id.tv_text -> { // 显示输入框
                    inputVisible.setValue(true)
                }

                R.id.iv_send -> {
                    // The target is read once here, so a change made while the request runs does
                    // not affect this click.
                    replyTarget.value.also {
                        if (it == null) { // 未指定回复目标，发送一条新的评论
                            if (TextUtils.isEmpty(content)) {
                                showToastRes(R.string.txt_video_comment_tip)
                            } else {
                                launch {
                                    // Read inside the coroutine, so a video cleared between the
                                    // click and the launch sends nothing.
                                    val entity = videoData.value ?: return@launch
                                    val resp = repository.addComment(entity.appId, entity.bizId, content)
                                    if (resp.isSuccess()) {
                                        onCommentSent()
                                    } else {
                                        resp.msg?.let { msg -> msg.showToast() }
                                    }
                                }
                            }
                        } else { // 已有指定回复目标，回复给目标评论或回复
                            // A Comment of any other subtype matches neither branch, and nothing
                            // is sent.
                            if (it is CommentEntity) {
                                addReply(it.commentId, "0", it.uid)
                            } else if (it is CommentReplyEntity) {
                                addReply(it.commentId, it.id, it.uid)
                            }
                        }
                    }
                }
            }
        }
    })

    /**
     * Holds the isRefresh flag of the latest load of comments or replies.
     */
    var refreshing = false
    /**
     * Offset returned by the server for the next comment page. "0" both starts a fresh list and is
     * the fallback when a page has no offset.
     */
    var pageCursor: String = "0"

    // 评论数
    val commentCount = MutableLiveData<Int?>(0)

    // 评论列表
    val comments = MutableLiveData<List<CommentEntity>>()
    /**
     * Raw code of the latest comment-list response, set even when the request failed.
     */
    val resultCode = MutableLiveData<Int?>()

    // 当前评论的回复列表
    val replies = MutableLiveData<List<CommentReplyEntity>>()

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        // Event 2 reloads without broadcasting the count, 10036 and 10037 carry a videoId string,
        // and 10038 carries the Comment to delete.
        when (event.id) {
            2 -> { // 重新加载评论
                loadComments(isRefresh = true, needRefreshCount = false)
            }
            10036 -> { // 有新评论
                // Events for another video are ignored; a match runs the same success path as a
                // local send, including its toast.
                if (TextUtils.equals(videoData.value?.videoId, (event.data as String))) {
                    onCommentSent()
                }
            }
            10037 -> { // 有新回复
                if (TextUtils.equals(videoData.value?.videoId, (event.data as String))) {
                    onReplySent()
                }
            }
            10038 -> { // 删除评论 / 回复
                val comment = event.data as Comment
                if (comment is CommentEntity) {
                    launch {
                        val entity = videoData.value ?: return@launch
                        // appId and bizId fall back to empty strings here, while the add and
                        // praise paths pass them through unchanged.
                        val resp = repository.deleteComment(entity.appId ?: "", entity.bizId ?: "", comment.commentId)
                        if (resp.isSuccess()) {
                            showToastRes(R.string.txt_video_comment_delete_success)
                            // The count only drops when it is above zero. For example, 3 becomes 2
                            // and 2 is posted as event 10028 with realVideoId, while 0 stays 0 and
                            // nothing is posted.
                            commentCount.value?.let {
                                if (it > 0) {
                                    commentCount.setValue(it - 1)
                                    // 通知评论数变化
                                    EventPoster.post(10028, VideoCommentEntity(entity.realVideoId, (it - 1).toLong()))
                                }
                            }
                            // Emitted after the count step, even when the count was already zero.
                            deletedComment.setValue(comment)
                        } else {
                            resp.msg?.let { it.showToast() }
                        }
                    }
                } else if (comment is CommentReplyEntity) {
                    launch {
                        val entity = videoData.value ?: return@launch
                        // A reply is addressed by its parent commentId plus its own id.
                        val resp = repository.deleteReply(entity.appId ?: "", entity.bizId ?: "", comment.commentId, comment.id)
                        if (resp.isSuccess()) {
                            showToastRes(R.string.txt_video_comment_delete_success)
                            commentCount.value?.let {
                                if (it > 0) {
                                    // Removing a reply lowers the same overall comment count by
                                    // one.
                                    commentCount.setValue(it - 1)
                                    // 通知评论数变化
                                    EventPoster.post(10028, VideoCommentEntity(entity.realVideoId, (it - 1).toLong()))
                                }
                            }
                            deletedReply.setValue(comment)
                        } else {
                            resp.msg?.let { it.showToast() }
                        }
                    }
                }
            }
        }
    }

    /** 点赞 */
    fun praise(comment: Comment) {
        launch {
            val entity = videoData.value ?: return@launch
            // Compares the video's uid with the signed-in user; only then is isAuthorPraise
            // updated alongside isPraise.
            val isAuthor = TextUtils.equals(entity.uid, UserInfoManager.getUserId())
            var resp: BaseResp<*>? = null
            when (comment) {
                is CommentEntity -> {
                    // isLike picks the direction. praiseCount moves by one and isPraise becomes 1
                    // on like or 2 on unlike, but only after the server reports success.
                    if (comment.isLike) { // 取消点赞
                        // A comment is sent as type 1 with its commentId as both the comment and
                        // the target id.
                        resp = repository.cancelPraise(entity.appId, entity.bizId, comment.commentId, 1, comment.commentId)
                        if (resp.isSuccess()) {
                            comment.praiseCount -= 1
                            comment.isPraise = 2
                            if (isAuthor) {
                                comment.isAuthorPraise = 2
                            }
                        }
                    } else { // 点赞
                        resp = repository.doPraise(entity.appId, entity.bizId, comment.commentId, 1, comment.commentId)
                        if (resp.isSuccess()) {
                            comment.praiseCount += 1
                            comment.isPraise = 1
                            if (isAuthor) {
                                comment.isAuthorPraise = 1
                            }
                        }
                    }
                }
                is CommentReplyEntity -> {
                    if (comment.isLike) { // 取消点赞
                        // A reply is sent as type 2, with the parent commentId followed by the
                        // reply's own id.
                        resp = repository.cancelPraise(entity.appId, entity.bizId, comment.commentId, 2, comment.id)
                        if (resp.isSuccess()) {
                            comment.praiseCount -= 1
                            comment.isPraise = 2
                            if (isAuthor) {
                                comment.isAuthorPraise = 2
                            }
                        }
                    } else { // 点赞
                        resp = repository.doPraise(entity.appId, entity.bizId, comment.commentId, 2, comment.id)
                        if (resp.isSuccess()) {
                            comment.praiseCount += 1
                            comment.isPraise = 1
                            if (isAuthor) {
                                comment.isAuthorPraise = 1
                            }
                        }
                    }
                }
            }
            // resp stays null only when comment is neither subtype; in that case, and on a failed
            // request, nothing is emitted.
            if (resp?.isSuccess() == true) {
                praisedComment.setValue(comment)
            }
        }
    }

    /**
     * With needRefreshCount set, the total is broadcast as event 10028. Sends reload with it,
     * while event 2 reloads without it.
     */
    fun loadComments(isRefresh: Boolean, needRefreshCount: Boolean) {
        videoData.value?.let {
            launch {
                refreshing = isRefresh
                // A refresh restarts at "0"; otherwise the offset saved from the previous page is
                // used.
                val cursor = if (isRefresh) {
                    "0"
                } else {
                    pageCursor
                }
                val resp = repository.getCommentList(it.appId, it.bizId, cursor, it.uid)
                resultCode.setValue(resp.code)
                val data = resp.data
                // Falls back to the current count when the response has no page. For example, a
                // failed call with a count of 5 keeps 5 and, with needRefreshCount set, posts 5.
                val total = data?.page?.total ?: commentCount.value
                commentCount.setValue(total)
                if (needRefreshCount) {
                    videoData.value?.let { entity ->
                        EventPoster.post(10028, VideoCommentEntity(entity.realVideoId, (total ?: 0).toLong()))
                    }
                }

                if (resp.isSuccess()) {
                    // The list is replaced, not appended, on every success; a null list becomes
                    // empty.
                    comments.setValue(data?.list ?: ArrayList())
                    pageCursor = data?.page?.offset ?: "0"
                }
            }
        }
    }

    /**
     * Takes the video and comment as arguments instead of reading videoData. It keeps the paging
     * offset on the comment itself, so each comment pages its replies separately.
     */
    fun getReplyList(isRefresh: Boolean, videoEntity: VideoEntity, comment: CommentEntity) {
        launch {
            refreshing = isRefresh
            val cursor = if (isRefresh) {
                "0"
            } else {
                comment.replyListOffset
            }
            // The first page asks for 8 replies, later pages for 5.
            val pageSize = if (isRefresh) {
                8
            } else {
                5
            }
            val resp = repository.getReplyList(videoEntity.appId, videoEntity.bizId, comment.commentId, cursor, videoEntity.uid, pageSize)

            val data = resp.data
            // A response without data leaves both the offset and replies untouched; a missing
            // offset resets the comment's offset to "0".
            if (data != null) {
                comment.replyListOffset = data.page?.offset ?: "0"
                replies.setValue(data.list ?: ArrayList())
            }
        }
    }

    /**
     * Shared by the local send and by event 10036; it forces a first-page reload that also
     * broadcasts the new count.
     */
    fun onCommentSent() {
        showToastRes(R.string.txt_video_comment_success)
        commentSent.setValue(true)
        loadComments(isRefresh = true, needRefreshCount = true)
    }

    /**
     * A reply also reloads the top-level comment list, not the reply list.
     */
    fun onReplySent() {
        showToastRes(R.string.txt_video_comment_success)
        replySent.setValue(true)
        loadComments(isRefresh = true, needRefreshCount = true)
    }

    /**
     * Turns on delivery of bus events to onMessageEvent.
     */
    override fun isEventBusEnabled(): Boolean = true

    /**
     * parentId is "0" when answering a comment itself, or the reply's id when answering a reply;
     * toUid is the target's uid.
     */
    private fun addReply(commentId: String, parentId: String, toUid: String) {
        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.txt_video_comment_tip)
        } else {
            launch {
                val entity = videoData.value ?: return@launch
                val resp = repository.addReply(entity.appId, entity.bizId, commentId, parentId, content, toUid)
                if (resp.isSuccess()) {
                    onReplySent()
                } else {
                    resp.msg?.let { it.showToast() }
                }
            }
        }
    }
}
