/*
 * Drives a video playback screen: it loads one video's details and the viewer's like state,
 * exposes them and the dialog flags as LiveData, and sends view clicks to navigation, dialogs,
 * follow, like and comment loading. initVideoInfo has to run first, because it stores the id that
 * comment loading and event matching compare against. Bus events update the cached VideoEntity in
 * place and then re-post it so that observers refresh. followUser also posts event 14. Comment
 * pages use an offset kept between calls, which a refresh ignores.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.event.EventEntity
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.showToast
import com.orhanobut.logger.Logger

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.model.video.VideoFollowUserEntity
import jr.yaodian.tv.data.model.video.VideoLikesEntity
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.routeToLogin
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity

class AliVideoPlayViewModel(
    context: Application,
    private val videoRepository: VideoRepository,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(context) {

    /**
     * Handlers change fields on this same VideoEntity object and then assign it back, so observers
     * are notified after each in-place change.
     */
    val videoInfo: MutableLiveData<VideoEntity> = MutableLiveData()

    val offlineDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    val deleteVideoDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    val shareDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    val reportDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    val liked: MutableLiveData<Boolean> = MutableLiveData(false)
    val videoInfoNotExist: MutableLiveData<Boolean> = MutableLiveData(false)
    val commentSuccess: MutableLiveData<CommentEntity> = MutableLiveData()
    /**
     * Stays empty until initVideoInfo runs, and getVideoCommentList returns early while it is
     * empty.
     */
    private var videoId: String = ""
    /**
     * getVideoCommentList sets this before each request, so readers of commentsData can tell
     * whether the latest page was requested from offset "0".
     */
    var isRefreshComments: Boolean = true
    /**
     * The follow, report, like, share and comment branches stop when routeToLogin returns true.
     * The offline, back, delete, address and avatar branches skip that check.
     */
    val clickCommand: BindingCommand<View> = BindingCommand(consumer = object : BindingConsumer<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.tv_offline -> offlineDialog.value = true
                R.id.iv_back -> finish()
                R.id.tv_follow -> {
                    if (routeToLogin()) {
                        return
                    }
                    followUser()
                }
                R.id.iv_video_delete -> deleteVideoDialog.value = true
                R.id.tv_address -> {
                    // Does nothing if the video details have not loaded yet.
                    videoInfo.value?.run {
                        startActivity(RuralDetailActivity::class.java, RuralDetailActivity.createBundle(ruralId!!))
                    }
                }
                R.id.iv_video_avatar -> {
                    videoInfo.value?.run {
                        startActivity(OtherInfoActivity::class.java, OtherInfoActivity.createBundle(uid))
                    }
                }
                R.id.iv_report, R.id.tv_report -> {
                    if (routeToLogin()) {
                        return
                    }
                    reportDialog.value = true
                }
                R.id.iv_like, R.id.tv_like_count -> {
                    if (routeToLogin()) {
                        return
                    }
                    likeVideo()
                }
                R.id.iv_share, R.id.tv_share_count -> {
                    if (routeToLogin()) {
                        return
                    }
                    shareDialog.value = true
                }
                R.id.const_comments, R.id.iv_comment, R.id.tv_comment_count -> {
                    if (routeToLogin()) {
                        return
                    }
                    getVideoCommentList(true)
                }
            }
        }
    })

    override fun onEventMainThread(entity: EventEntity) {
        super.onEventMainThread(entity)
        when (entity.id) {
            // video status changed
            8 -> {
                // Only the status field is copied from the payload, and only when its videoId
                // matches the stored id. All other cached fields are kept.
                videoInfo.value?.run {
                    val updateEntity = entity.data as VideoEntity
                    if (TextUtils.equals(videoId, updateEntity.videoId)) {
                        status = updateEntity.status
                        videoInfo.value = this
                    }
                }
            }
            // comment posted
            9 -> {
                val data = entity.data as CommentEntity
                videoInfo.value?.run {
                    // This return leaves onEventMainThread entirely, not just the run block.
                    if (!TextUtils.equals(data.videoId, videoId)) {
                        return
                    }
                    // The count is kept as a string, so "4" becomes "5" before the entity and the
                    // new comment are posted.
                    comment = (comment!!.toInt() + 1).toString()
                    videoInfo.value = this
                    commentSuccess.value = data
                }
            }
            // video shared
            10 -> {
                val id = entity.data as String
                videoInfo.value?.run {
                    if (!TextUtils.equals(id, videoId)) {
                        return
                    }
                    // The share count is incremented the same way, for example "7" becomes "8".
                    share = (share!!.toInt() + 1).toString()
                    videoInfo.value = this
                }
            }
            // follow state of the author changed
            14 -> {
                val data = entity.data as VideoFollowUserEntity
                videoInfo.value?.run {
                    // Matches on the author's uid rather than on the video id, so it applies to
                    // any video by the same author.
                    if (!TextUtils.equals(uid, data.uid)) {
                        return
                    }
                    isFollow = data.isFollow
                    videoInfo.value = this
                }
            }
        }
    }

    fun initVideoInfo(videoId: String) {
        this.videoId = videoId
        launch {
            val resp = videoRepository.getVideoInfo(videoId)
            when (resp.code) {
                // Both codes are handled the same way: they are logged and videoInfoNotExist is
                // set. Other non-zero codes change nothing.
                200001, 500004 -> {
                    Logger.e("videoId:${videoId} ${resp.code} ${resp.msg}")
                    videoInfoNotExist.value = true
                }
                0 -> {
                    resp.data?.run { videoInfo.value = this }
                    // Like state is fetched with a second call for this single id, and the first
                    // entry of the returned list is read as this video's result.
                    val videoLikesList = videoRepository.checkVideoLikes(intArrayOf(videoId.toInt())).data?.list
                    videoLikesList?.run {
                        liked.value = (videoLikesList[0] as VideoLikesEntity).isLike
                    }
                }
            }
        }
    }

    private fun followUser() {
        launch {
            val video = videoInfo.value ?: return@launch
            val uid: Int = video.uid.toInt()
            // Requests the opposite of the current isFollow value. A null value counts as not
            // followed, so the request is to follow.
            val followResp = userInfoRepository.followUser(uid, video.isFollow != true)
            followResp.data?.run {
                if (follow) {
                    showToast(R.string.txt_personal_follow_success)
                } else {
                    showToast(R.string.txt_personal_follow_success_cancel)
                }
                video.isFollow = follow
                videoInfo.value = video
                // Broadcasts event 14. This view model receives it too, and the uid match there
                // sets the same isFollow value again.
                sendMessage(14, VideoFollowUserEntity(video.uid, follow))
            }
        }

    }

    fun likeVideo() {
        launch {
            val video = videoInfo.value ?: return@launch
            // True when the video is currently liked, so this tap removes the like.
            val unlike: Boolean = liked.value!!
            val likeResp = videoRepository.likeVideo(video.videoId, !unlike)
            if (likeResp.success) {
                liked.value = !unlike
                // With likes "10", a like gives "11" and an unlike gives "9". When likes is null,
                // liked still flips but videoInfo is not re-posted.
                video.likes?.run {
                    if (!unlike) {
                        video.likes = (toInt() + 1).toString()
                    } else {
                        video.likes = (toInt() - 1).toString()
                    }
                    videoInfo.value = video
                }
            }
        }
    }

    /**
     * The cursor returned by the last successful page, sent back on the next non-refresh request.
     */
    private var offset: String = "0"
    val totalComments: MutableLiveData<Int> = MutableLiveData(0)
    val codeComments: MutableLiveData<Int> = MutableLiveData()
    val commentsData: MutableLiveData<MutableList<CommentEntity>> = MutableLiveData()
    fun getVideoCommentList(isRefresh: Boolean) {
        if (TextUtils.isEmpty(videoId)) {
            return
        }
        isRefreshComments = isRefresh
        launch {
            // A refresh always asks from "0", whatever offset is stored.
            val resp = videoRepository.getVideoCommentList(videoId, if (isRefresh) "0" else offset)
            // The code and the total are posted even when the request fails. The total falls back
            // to 0 when the page data is missing.
            codeComments.value = resp.code
            val data = resp.data
            totalComments.value = data?.page?.total ?: 0
            // Only on success is the list replaced (with an empty list if none came back) and the
            // offset advanced. A failure leaves both as they were.
            if (resp.success) {
                commentsData.value = data?.list ?: mutableListOf()
                offset = data?.page?.offset ?: "0"
            }
        }

    }

    override fun isRegisterBus(): Boolean {
        return true
    }

}
