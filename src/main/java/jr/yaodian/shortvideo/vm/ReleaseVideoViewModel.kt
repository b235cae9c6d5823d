/*
 * Holds the state of the video release screen as LiveData and turns view clicks, cover-picker
 * results and bus events into changes to that state. A release click only raises releaseEvent for
 * an observer, and uploadVideo separately hands the current videoInfo to UploadVideoManager. The
 * rural toggle and event 10023 both read userInfo's joinRural and show a prompt instead of
 * checking when it is false. Choosing a cover launches ChooseCoverActivity, and its result comes
 * back through onActivityResult into the same VideoInfo object.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.SingleLiveEvent
import javax.inject.Inject
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.ActivityEntity
import jr.yaodian.repository.model.video.TopicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.ext.VideoInfo

@HiltViewModel
class ReleaseVideoViewModel @Inject constructor(
    application: Application,
    val videoRepository: VideoRepository,
    val uploadRepository: UploadRepository,
) :
    BaseViewModel(application) {
    val videoDescription = MutableLiveData("")
    /**
     * Starts checked before joinRural is ever consulted.
     */
    val isRuralChecked = MutableLiveData(true)
    val videoInfo = MutableLiveData<VideoInfo>()
    val selectedActivity = MutableLiveData<ActivityEntity>()

    // 用户信息监听
    val userInfo = MutableLiveData(UserInfoManager.getUserInfo())

    // 添加话题列表
    val topicList = MutableLiveData<List<TopicEntity>>()

    // 添加活动列表
    val activityList = MutableLiveData<List<ActivityEntity>>()


    // 发布事件
    val releaseEvent = SingleLiveEvent<Boolean>()
    val isProcessing = MutableLiveData(false)

    val isLoadingTopics = MutableLiveData(false)
    val showRuralPrompt = MutableLiveData(false)

    /**
     * 点击事件
     */
    val clickListener = BindingCommand(object : ClickCallback<View> {
        override fun call(view: View) {
            when (view.id) {
                R.id.tv_release -> {
                    // SingleLiveEvent, so a re-subscribing observer does not replay the release
                    // request.
                    releaseEvent.setValue(true)
                }

                R.id.release_to_rural -> {
                    // Only an explicit false blocks the toggle; a null userInfo or null joinRural
                    // falls through to toggling.
                    if (userInfo.value?.joinRural == false) {
                        showRuralPrompt.setValue(true)
                    } else {
                        // 切换选中状态
                        isRuralChecked.value?.let { isRuralChecked.setValue(!it) }
                    }


                }

                R.id.tv_choose_cover -> {
                    // Without a video path, nothing is launched.
                    videoInfo.value?.videoPath?.let {
                        startActivityForResult(
                            ChooseCoverActivity::class.java,
                            Bundle().apply {
                                // This key and "cover_path" in onActivityResult are the values
                                // exchanged with the cover screen.
                                putString("video_path", it)
                            })
                    }
                }

                else -> {}
            }
        }

    })

    override fun onActivityResult(result: ActivityResult) {
        result.data?.let { data ->
            val coverPath = data.getStringExtra("cover_path")
            // Mutates the existing VideoInfo in place and re-sets the same instance so observers
            // fire; a null cover_path leaves picturePath as it was.
            videoInfo.setValue(videoInfo.value?.apply {
                if (coverPath != null) picturePath = coverPath
            })
        }
    }

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        when (event.id) {
            10023 -> {
                // Unlike the click handler, this forces checked rather than toggling, and a null
                // joinRural counts as joined.
                if (userInfo.value?.joinRural != false) {
                    isRuralChecked.setValue(true)
                } else {
                    showRuralPrompt.setValue(true)
                }

            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }


    /**
     * 刷新活动列表
     */
    // Java callers (ActionClickListener) read the activityList LiveData under getActivityList.
    @JvmName("fetchActivityList")
    fun getActivityList() {
        launch {
            // A response with no data or no list leaves the previous activity list in place.
            videoRepository.getActivityList().data?.list?.let {
                activityList.setValue(it)
            }
        }

    }

    /**
     * 刷新话题列表
     */
    fun getTopicList() {
        launch {
            // If data is present but its list is null, an empty list is posted so observers clear;
            // with no data the old list stays.
            videoRepository.getTopicList("20").data?.let {
                topicList.setValue(it.list ?: arrayListOf<TopicEntity>())
            }
        }
    }

    /**
     * 上报话题点击量
     */
    fun reportTopicClick(topic_id: String) {
        launch {
            // The result is not used.
            videoRepository.reportTopicClick(topic_id)
        }
    }


    /**
     * 开始上传视频
     */
    fun uploadVideo() {
        launch {
            // Read when the coroutine runs, so a cover picked earlier is included; with no video
            // info, nothing is uploaded.
            videoInfo.value?.let { videoInfo ->
                UploadVideoManager.startUpload(
                    getApplication(), videoInfo, uploadRepository, false
                )

            }
        }

    }


}
