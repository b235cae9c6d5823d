/*
 * ViewModel for a video playback screen: it loads one video's details and like state, routes every
 * tap through a single click command, toggles like and follow, pages comments, reports watch time,
 * and keeps the shown video in step with bus events. videoInfo is the shared state; each change
 * edits the held entity in place and then reassigns it so observers are notified. initVideoInfo
 * has to run first, because comment loading needs the videoId it stores, and follow, like, play
 * reporting and the address or avatar taps do nothing while videoInfo is still null. A play report
 * is only sent when onStartPlayVideo has run before onCompletePlayVideo.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.event.EventEntity
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.getDeviceId
import com.telbevex.common.extension.showToast
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.model.video.VideoFollowUserEntity
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.routeToLogin
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity

class VideoPlayViewModel(
    context: Application,
    private val videoRepository: VideoRepository,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(context) {

    /**
     * Flags and values the view observes; each dialog flag starts false and is set true here when
     * its dialog should open.
     */
    val videoInfo = MutableLiveData<VideoEntity>()
    val inputDialog = MutableLiveData(false)
    val offlineDialog = MutableLiveData(false)
    val deleteVideoDialog = MutableLiveData(false)
    val shareDialog = MutableLiveData(false)
    val reportDialog = MutableLiveData(false)
    val liked = MutableLiveData(false)
    /**
     * Set only when loading fails with code 500004; other failures leave it false.
     */
    val videoInfoNotExist = MutableLiveData(false)
    val commentSuccess = MutableLiveData<CommentEntity>()
    private var videoId = ""
    /**
     * Wall-clock millis of the last play start; zero means no play has started yet.
     */
    private var startPlayTime: Long = 0L
    /**
     * Compared as-is against the whole seconds played to decide whether playback counts as
     * complete.
     */
    private var duration: Long = 0L
    var isRefreshComments = true

    /**
     * Comments, like, share, report and follow stop early when routeToLogin() returns true; back,
     * offline, delete, address and avatar taps never check it.
     */
    val clickCommand = BindingCommand<View>(object : BindingConsumer<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.iv_back -> {
                    finish()
                }
                R.id.tv_offline -> {
                    offlineDialog.value = true
                }
                R.id.const_comments, R.id.iv_comment, R.id.tv_comment_count -> {
                    if (routeToLogin()) return
                    getVideoCommentList(true)
                }
                R.id.iv_like, R.id.tv_like_count -> {
                    if (routeToLogin()) return
                    likeVideo()
                }
                R.id.iv_share, R.id.tv_share_count -> {
                    if (routeToLogin()) return
                    shareDialog.value = true
                }
                R.id.iv_video_delete -> {
                    deleteVideoDialog.value = true
                }
                R.id.iv_report, R.id.tv_report -> {
                    if (routeToLogin()) return
                    reportDialog.value = true
                }
                R.id.tv_address -> {
                    videoInfo.value?.let {
                        // Throws if the loaded video has no ruralId.
                        val id = it.ruralId!!
                        startActivity(
                            RuralDetailActivity::class.java,
                            RuralDetailActivity.createBundle(id)
                        )
                    }
                }
                R.id.iv_video_avatar -> {
                    videoInfo.value?.let {
                        startActivity(
                            OtherInfoActivity::class.java,
                            OtherInfoActivity.createBundle(it.uid)
                        )
                    }
                }
                R.id.tv_follow -> {
                    if (routeToLogin()) return
                    followUser()
                }
            }
        }
    })

    fun initVideoInfo(videoId: String) {
        this.videoId = videoId
        launch {
            val resp = videoRepository.getVideoInfo(videoId)
            if (!resp.success) {
                // Of all failures, only code 500004 shows a toast and raises videoInfoNotExist;
                // any other failure ends silently.
                if (resp.code == 500004) {
                    resp.msg?.let { it.showToast() }
                    videoInfoNotExist.value = true
                }
                return@launch
            }
            resp.data?.let {
                videoInfo.value = it
            }
            // Runs even when resp.data was null. toInt() throws for a non-numeric id, and it[0]
            // throws if the returned list is empty.
            val result = videoRepository.checkVideoLikes(intArrayOf(videoId.toInt()))
            result.data?.list?.let { liked.value = it[0].isLike }
        }
    }

    private fun followUser() {
        launch {
            val dataBean = videoInfo.value ?: return@launch
            val resp =
                userInfoRepository.followUser(dataBean.uid.toInt(), dataBean.isFollow != true)
            resp.data?.let {
                if (it.follow) {
                    R.string.txt_personal_follow_success.showToast()
                } else {
                    R.string.txt_personal_follow_success_cancel.showToast()
                }
                dataBean.isFollow = it.follow
                videoInfo.value = dataBean
                // Broadcasts the new state so other listeners can update the same user.
                sendMessage(14, VideoFollowUserEntity(dataBean.uid, it.follow))
            }
        }
    }

    fun likeVideo() {
        launch {
            val dataBean = videoInfo.value ?: return@launch
            // Never null because liked starts as false. For example, liked false with likes "12"
            // sends like = true, and on success likes becomes "13".
            val like = liked.value!!.not()
            val result = videoRepository.likeVideo(dataBean.videoId, like)
            if (result.success) {
                liked.value = like
                val likes = dataBean.likes
                // With a null likes count only the liked flag changes.
                if (likes != null) {
                    dataBean.likes = if (like) {
                        (likes.toInt() + 1).toString()
                    } else {
                        (likes.toInt() - 1).toString()
                    }
                    videoInfo.value = dataBean
                }
            }
        }
    }

    fun onStartPlayVideo(duration: Long) {
        startPlayTime = System.currentTimeMillis()
        this.duration = duration
    }

    fun onCompletePlayVideo() {
        // Skips the report when no play was started or the duration was zero.
        if (startPlayTime == 0L || duration == 0L) return
        // For example, a start at 1,000,000 ms and a completion at 1,045,500 ms report 45 seconds,
        // because integer division drops the remainder.
        reportVideoPlay((System.currentTimeMillis() - startPlayTime) / 1000)
    }

    private fun reportVideoPlay(playSeconds: Long) {
        launch {
            val dataBean = videoInfo.value ?: return@launch
            // When routeToLogin(false) returns true the device id identifies the viewer; otherwise
            // the logged-in uid is used, and uid!! throws if there is no user info.
            val deviceId = if (routeToLogin(false)) {
                getApplication<Application>().getDeviceId()
            } else {
                UserInfoManager.getUserInfo()?.uid!!
            }
            // The start time is sent in seconds, and playback counts as complete when playSeconds
            // is at least duration.
            videoRepository.reportVideoPlay(
                dataBean.videoId,
                deviceId,
                startPlayTime / 1000,
                playSeconds,
                playSeconds >= duration
            )
        }
    }

    //region comment
    val totalComments = MutableLiveData(0)
    val codeComments = MutableLiveData<Int>()
    val commentsData = MutableLiveData<List<CommentEntity>>()

    /**
     * Paging cursor taken from the last successful response; a refresh always asks for "0"
     * instead.
     */
    private var offset = "0"

    fun getVideoCommentList(isRefresh: Boolean) {
        if (videoId.isEmpty()) return
        // Records whether the load producing the next commentsData is a refresh or the next page.
        isRefreshComments = isRefresh
        launch {
            val resp = videoRepository.getVideoCommentList(
                videoId,
                if (isRefresh) "0" else offset
            )
            // The code and total are published even on failure, with the total falling back to 0.
            codeComments.value = resp.code
            totalComments.value = resp.data?.page?.total ?: 0
            if (resp.success) {
                commentsData.value = resp.data?.list ?: ArrayList()
                // Only a successful page moves the cursor, and a missing offset resets it to "0".
                offset = resp.data?.page?.offset ?: "0"
            }
        }
    }

    /**
     * Each case ignores the event when no video is loaded or its ids differ; the return inside let
     * leaves this whole method.
     */
    override fun onEventMainThread(entity: EventEntity) {
        super.onEventMainThread(entity)
        when (entity.id) {
            // comment posted
            9 -> {
                val commentEntity = entity.data as CommentEntity
                videoInfo.value?.let {
                    if (!it.videoId.equals(commentEntity.videoId)) return
                    // comment!! throws if the count is null. For example, "7" becomes "8", and
                    // then commentSuccess emits the new comment.
                    it.comment = (it.comment!!.toInt() + 1).toString()
                    videoInfo.value = it
                    commentSuccess.value = commentEntity
                }
            }
            // video status changed
            8 -> {
                videoInfo.value?.let {
                    val videoEntity = entity.data as VideoEntity
                    if (it.videoId.equals(videoEntity.videoId).not()) return
                    it.status = videoEntity.status
                    videoInfo.value = it
                }
            }
            // video shared
            10 -> {
                val videoId = entity.data as String
                videoInfo.value?.let {
                    if (it.videoId.equals(videoId).not()) return
                    // Raises the share count by one, as with comments.
                    it.share = (it.share!!.toInt() + 1).toString()
                    videoInfo.value = it
                }
            }
            // follow state changed
            14 -> {
                val data = entity.data as VideoFollowUserEntity
                videoInfo.value?.let {
                    if (it.uid.equals(data.uid).not()) return
                    it.isFollow = data.isFollow
                    videoInfo.value = it
                }
            }
        }
    }

    /**
     * Registers for bus events, which onEventMainThread depends on.
     */
    override fun isRegisterBus() = true
}
