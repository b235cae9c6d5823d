/*
 * Keeps the video shown by the player screen and reports how long it was watched. Bus events fill
 * singleVideoInfo (event id 17) or loadMoreVideoList (event id 19). onStartPlayVideo must run
 * before onCompletePlayVideo. The start call saves the video and the start time. The complete call
 * reports only if the same videoId is still the one that was started, and the report is sent from
 * a coroutine through videoRepository.reportVideoPlay.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.event.EventEntity
import com.telbevex.common.extension.getDeviceId
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.EventVideoEntityList
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.routeToLogin
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AliYunPlayerViewModel(
    context: Application,
    private val videoRepository: VideoRepository
) : BaseViewModel(context) {

    val clickCommand = BindingCommand<View>(BindingConsumer {
        when (it.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    })
    val singleVideoInfo = MutableLiveData<VideoEntity?>()
    val loadMoreVideoList = MutableLiveData<List<VideoEntity>>()
    /**
     * Returning true signs this view model up for the event bus, so both onEventMainThread
     * handlers get events.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun onEventMainThread(eventEntity: EventEntity) {
        super.onEventMainThread(eventEntity)
        if (eventEntity.id == 17) {
            val videoEntity = eventEntity.data as? VideoEntity
            // A payload that is null or not a VideoEntity closes the screen instead of leaving the
            // player with nothing to play.
            if (videoEntity == null) {
                finish()
            } else {
                singleVideoInfo.value = videoEntity
            }
        }
    }

    /**
     * This handler is delivered on the main thread, so LiveData.value can be set directly without
     * postValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EventVideoEntityList) {
        if (event.id == 19) {
            val list = event.list
            loadMoreVideoList.value = list
        }
    }

    /**
     * Zero means no playback has started, and onCompletePlayVideo reports nothing in that case.
     */
    private var startPlayTime: Long = 0
    private var videoEntity: VideoEntity? = null
    fun onStartPlayVideo(videoEntity: VideoEntity? = null) {
        // A null argument falls back to the video held in singleVideoInfo.
        this.videoEntity = videoEntity ?: singleVideoInfo.value
        startPlayTime = System.currentTimeMillis()
    }

    fun onCompletePlayVideo(videoEntity: VideoEntity? = null) {
        val videoE = videoEntity ?: singleVideoInfo.value
        if (startPlayTime != 0L && this.videoEntity?.videoId == videoE?.videoId) {
            videoE?.let {
                // Watched time is whole seconds by integer division, e.g. start 1,000,000 ms and
                // end 1,045,500 ms give 45,500 / 1000 = 45.
                reportVideoPlay((System.currentTimeMillis() - startPlayTime) / 1000, it)
            }
        }
    }

    private fun reportVideoPlay(duration: Long, videoEntity: VideoEntity) {
        launch {
            // When routeToLogin returns true, the device id stands in for the user; otherwise the
            // cached user's uid is sent.
            val id = if (routeToLogin(this@AliYunPlayerViewModel, false)) {
                getApplication<Application>().getDeviceId()
            } else {
                UserInfoManager.userInfo?.uid!!
            }
            // The start time is sent in seconds. The last flag is true when the watched seconds
            // reach or pass videoEntity.duration, e.g. 45 >= 40.
            videoRepository.reportVideoPlay(
                videoEntity.videoId, id, startPlayTime / 1000,
                duration, duration >= videoEntity.duration
            )
        }
    }

}
