/*
 * Backs a short-video play screen: it holds the current video's details (videoInfo) and its
 * interaction data (playData: like, comment, share and collect state and counts) as LiveData for
 * binding, and reacts to taps and app-wide events. initVideoInfo fetches the video and setAppId
 * pulls playData, then merges part of it into videoInfo after a short delay. Taps and events call
 * the repositories and, on success, mutate the shared entities in place and reassign the LiveData
 * so observers fire again. Most changes are then re-broadcast with EventPoster (id 10044, plus
 * 10055 or 10056 for likes and collections) so other screens can sync.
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
import event.EventEntity
import event.EventPoster
import javax.inject.Inject
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.PullPlayDataEntity
import jr.yaodian.repository.model.video.VideoCommentEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.repository.model.video.VideoFollowUserEntity
import jr.yaodian.repository.model.video.VideoShareEntity
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.shortvideo.R
import kotlinx.coroutines.delay
import logging.Logs
import app.image.matrix.openRoute
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class AliVideoPlayViewModel @Inject constructor(
    application: Application,
    private val videoRepository: VideoRepository,
    private val userInfoRepository: UserInfoRepository,
    private val commonRepository: CommonRepository,
) : BaseViewModel(application) {
    /**
     * Current video entity; several paths mutate it in place and then set it again so observers
     * are notified.
     */
    val videoInfo: MutableLiveData<VideoEntity> = MutableLiveData<VideoEntity>()

    /**
     * The view observes these flags; showComments and showMore are set true by taps, notFound on
     * codes 200001 or 500004, and none are reset to false here.
     */
    val showComments: MutableLiveData<Boolean> = MutableLiveData(false)
    val showMore: MutableLiveData<Boolean> = MutableLiveData(false)
    val notFound: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Carries the video entity when the avatar is tapped and playData has no myWeexUrl.
     */
    val showProfile: MutableLiveData<VideoEntity> = MutableLiveData()

    //视频播放数据
    val playData: MutableLiveData<PullPlayDataEntity> = MutableLiveData()

    //是否已点赞
    val liked: MutableLiveData<Boolean> = MutableLiveData()

    var weexUrl: String? = ""

    //是否在点赞处处理中
    private var liking: Boolean = false

    /**
     * Returning true opts this ViewModel into receiving onMessageEvent.
     */
    override fun isEventBusEnabled(): Boolean = true
    /**
     * Each branch acts only when the event refers to the video shown here, matched by videoId or,
     * for follow events, by uid; other event ids are ignored.
     */
    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        when (event.id) {
            //同步可见状态
            10027 -> {
                videoInfo.value?.let {
                    // The cast assumes the payload type for this id; any other payload throws
                    // ClassCastException.
                    val videoEntity = event.data as VideoEntity
                    if (TextUtils.equals(it.videoId, videoEntity.videoId)) {
                        // Only visible is copied, and videoInfo is not reassigned, so observers
                        // are not notified of this change.
                        it.visible = videoEntity.visible
                    }
                }
            }
            //同步评论数
            10028 -> {
                val videoCommentEntity = event.data as VideoCommentEntity
                videoInfo.value?.let {
                    if (TextUtils.equals(
                            videoCommentEntity.videoId, it.videoId
                        )
                    ) {
                        // apply returns the same object, so reassigning it re-triggers observers;
                        // if playData is still null it stays null.
                        playData.value = playData.value?.apply {
                            commentNum = videoCommentEntity.count
                        }
                        EventPoster.post(10044, playData.value)
                    } else {
                        return
                    }
                }
            }
            //分享上报
            10029 -> {
                val shareEntity = event.data as VideoShareEntity
                videoInfo.value?.let { videoInfo ->
                    if (TextUtils.equals(shareEntity.videoId, videoInfo.videoId)) {
                        // The share report is sent only for this video, and shareNum is bumped
                        // locally only when the report succeeds.
                        launch {
                            val shareResp = commonRepository.shareReport(
                                videoInfo.appId ?: "",
                                videoInfo.bizId ?: "",
                                value = shareEntity.subtype
                            )
                            if (shareResp.isSuccess) {
                                playData.value = playData.value?.apply {
                                    shareNum++
                                }
                                EventPoster.post(10044, playData.value)
                            }
                        }
                    } else {
                        return
                    }
                }
            }
            //同步关注状态
            10030 -> {
                val userEntity = event.data as VideoFollowUserEntity
                videoInfo.value?.let {
                    if (TextUtils.equals(
                            it.uid, userEntity.uid
                        )
                    ) {
                        // Setting the mutated entity back makes follow-button bindings refresh.
                        it.isFollow = userEntity.isFollow
                        videoInfo.value = it
                    }
                }
            }
            //置顶或取消置顶
            10052 -> {
                val videoEntity = event.data as VideoEntity
                videoInfo.value?.let {
                    if (TextUtils.equals(
                            it.videoId, videoEntity.videoId
                        )
                    ) {
                        val videoId = videoEntity.videoId ?: ""
                        // The requested state is the inverse of the event's isTop: isTop true
                        // sends "0", false sends "1".
                        val top = if (videoEntity.isTop) "0" else "1"
                        launch {
                            val response = videoRepository.setTop(
                                videoId = videoId,
                                top = top,
                            )
                            if (response.isSuccess) {
                                // The toast is picked by the requested state, not by reading the
                                // entity again.
                                if (top == "0") {
                                    showToastRes(R.string.txt_video_play_more_top_fail)
                                } else {
                                    showToastRes(R.string.txt_video_play_more_top_success)
                                }
                                val videoInfo = videoInfo.value
                                videoInfo?.run {
                                    // The flag is flipped locally instead of refetching, so it
                                    // matches the new server state only after a successful call.
                                    isTop = !isTop
                                    this@AliVideoPlayViewModel.videoInfo.value = this
                                }
                                // Posted with no payload after every successful top change.
                                EventPoster.post(10033, null)
                            } else if (response.code == -1) {
                                response.msg?.let {
                                    it.showToast()
                                }
                            }
                            // Runs on success and on failure alike.
                            hideDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes taps from the bound views by view id.
     */
    val clickHandler = BindingCommand<View>(ClickCallback {
        when (it.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.const_address -> {
            }
            R.id.iv_follow -> {
                launch {
                    // A tap before the video has loaded does nothing.
                    val info = videoInfo.value ?: return@launch
                    val targetUid = info.uid
                    // A null isFollow counts as not followed, so the tap follows.
                    val follow = info.isFollow != true
                    val appId = info.appId ?: ""
                    val response = userInfoRepository.followUser(
                        fid = targetUid, followed = follow, appId = appId
                    )
                    val followEntity = response.data
                    followEntity?.let {
                        // The follow state comes from the server reply, not from the requested
                        // value: mod 1 or 3 means followed, anything else unfollowed; e.g. mod 2
                        // shows the cancel toast and sets isFollow false.
                        val b = followEntity.mod == 1 || followEntity.mod == 3
                        if (b) {
                            showToastRes(R.string.txt_personal_follow_success)
                        } else {
                            showToastRes(R.string.txt_personal_follow_success_cancel)
                        }
                        //设置关注或者取关
                        info.isFollow = b
                        videoInfo.value = info
                        // playData is re-posted even though only videoInfo changed here.
                        EventPoster.post(10044, playData.value)
                    }
                }
            }
            R.id.tv_more -> {
                showMore.value = true
            }
            R.id.tv_comment_count -> {
                //弹出评论列表界面
                videoInfo.value?.let {
                    // Videos that failed audit cannot open comments; when videoInfo is null the
                    // panel still opens.
                    if (it.isAuditFail) {
                        showToastRes(R.string.txt_video_audit_no_comment)
                        return@ClickCallback
                    }
                }
                showComments.value = true
            }
            R.id.const_comments -> {
                //弹出评论列表界面
                videoInfo.value?.let {
                    if (it.isAuditFail) {
                        showToastRes(R.string.txt_video_audit_no_comment)
                        return@ClickCallback
                    }
                }
                showComments.value = true
            }
            R.id.ll_like_count -> {
                likeVideo()
            }
            R.id.iv_video_avatar -> {
                //判断个人主页地址是否为weex
                if (TextUtils.isEmpty(playData.value?.myWeexUrl).not()) {
                    openRoute(playData.value?.myWeexUrl ?: "")
                } else {
                    videoInfo.value?.let { info ->
                        showProfile.value = info
                    }
                }
            }
            R.id.tv_collection -> {
                launch {
                    val info = videoInfo.value ?: return@launch
                    val data = playData.value
                    // collected == 0 means collect now; a null playData gives false, so the
                    // request sends 0. E.g. collected=1 → like false → value 0 sent and collectNum
                    // decremented.
                    val like = data?.collected == 0
                    val response = commonRepository.doOrCancelCollection(
                        if (like) 1 else 0, info.appId ?: "", info.bizId ?: ""
                    )
                    if (response.isSuccess) {
                        playData.value = data?.apply {
                            collected = if (like) 1 else 0
                            if (like) {
                                collectNum++
                            } else {
                                collectNum--
                            }
                        }
                        if (like) {
                            showToastRes(R.string.txt_video_collect_success)
                        } else {
                            showToastRes(R.string.txt_video_cancel_collect_success)
                        }
                        EventPoster.post(10044, playData.value)
                        // A second event with the same payload, posted only for collection
                        // changes.
                        EventPoster.post(
                            10056, playData.value
                        )
                    }
                }
            }
        }
    })

    /**
     * 点赞
     */
    fun likeVideo() {
        // The audit check runs before the in-flight guard and shows its toast on every tap.
        videoInfo.value?.let {
            if (it.isAuditFail) {
                showToastRes(R.string.txt_video_audit_no_follow)
                return
            }
        }
        if (liking) {
            return
        }
        launch {
            // liking is set only after videoInfo is known to be loaded, so a tap before that
            // leaves the guard clear.
            val info = videoInfo.value ?: return@launch
            liking = true
            val data = playData.value
            // Same rule as collection: liked == 0 means like now, and a null playData sends an
            // unlike.
            val like = data?.liked == 0
            val response = commonRepository.giveOrCancelLike(
                appId = info.appId,
                objId = info.bizId,
                value = if (like) 1 else 0,
            )
            if (response.isSuccess) {
                // Mirrors the new state into the separate liked LiveData used by bindings.
                this@AliVideoPlayViewModel.liked.value = like
                playData.value = data?.apply {
                    this.liked = if (like) 1 else 0
                    if (like) {
                        likeNum++
                    } else {
                        likeNum--
                    }
                }
                // Both events carry the same updated playData.
                EventPoster.post(10044, playData.value)
                EventPoster.post(10055, playData.value)
            }
            // Cleared on both outcomes so the next tap can try again.
            liking = false
        }
    }

    /**
     * Fetches the video by id and carries bizData over from the caller's entity; response codes
     * other than 0, 200001 and 500004 leave every LiveData unchanged.
     */
    fun initVideoInfo(videoId: String, videoInfo: VideoEntity?) {
        launch {
            val response = videoRepository.getVideoInfo(videoId = videoId)
            when (response.code) {
                0 -> {
                    val data = response.data
                    // A code-0 reply with null data leaves videoInfo unchanged.
                    data?.apply {
                        bizData = videoInfo?.bizData
                        this@AliVideoPlayViewModel.videoInfo.value = this
                    }
                }
                200001, 500004 -> {
                    Logs.error("videoId:$videoId ${response.code} ${response.msg}")
                    notFound.value = true
                }
            }
        }
    }

    /**
     * Pulls interaction data for the appId and bizId pair and stamps both ids onto it before
     * publishing, so later like, collect and share calls can use them.
     */
    fun setAppId(appId: String, bizId: String) {
        launch {
            val commonResp = commonRepository.pullData(
                appId = appId,
                objId = bizId,
            )
            commonResp.data?.apply {
                this.objId = bizId
                this.appId = appId
                this@AliVideoPlayViewModel.playData.value = this
                this@AliVideoPlayViewModel.liked.value = this.liked == 1
                // An unavailable video closes the screen and skips the merge into videoInfo below.
                if (isNotAvailable) {
                    showToastRes(R.string.txt_video_not_available)
                    finish()
                    return@launch
                }
            }
            //延迟100毫秒后再同步视频信息
            delay(100L)
            // If videoInfo is still null after the delay, nothing is merged.
            videoInfo.value?.apply {
                this.appId = appId
                this.objId = bizId
                // visible and dynamicStatus are always copied, even when null, while title and
                // location below are overwritten only when non-empty.
                this.visible = playData.value?.visible
                if (!TextUtils.isEmpty(playData.value?.title)) {
                    this.title = playData.value?.title ?: ""
                }
                if (!TextUtils.isEmpty(playData.value?.location)) {
                    this.location = playData.value?.location ?: ""
                }
                this.dynamicStatus = playData.value?.status
                // Reassigning makes observers see the merged fields.
                videoInfo.value = this
            }
        }
    }
}
