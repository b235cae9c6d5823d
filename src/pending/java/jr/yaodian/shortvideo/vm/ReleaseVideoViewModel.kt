package jr.yaodian.shortvideo.vm

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.v_2
import binding.BindingCommand
import binding.ClickCallback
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
import jr.yaodian.shortvideo.activity.ChooseCoverActivity
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.ext.VideoInfo

@HiltViewModel
class ReleaseVideoViewModel @Inject constructor(
    application: Application,
    val videoRepository: VideoRepository,
    val uploadRepository: UploadRepository,
) :
    BaseViewModel(application) {
    val videoDescription = v_2("")
    val isRuralChecked = v_2(true)
    val videoInfo = v_2<VideoInfo>()
    val selectedActivity = v_2<ActivityEntity>()

    // 用户信息监听
    val userInfo = v_2(UserInfoManager.getUserInfo())

    // 添加话题列表
    val topicList = v_2<List<TopicEntity>>()

    // 添加活动列表
    val activityList = v_2<List<ActivityEntity>>()


    // 发布事件
    val releaseEvent = SingleLiveEvent<Boolean>()
    val isProcessing = v_2(false)

    val isLoadingTopics = v_2(false)
    val showRuralPrompt = v_2(false)

    /**
     * 点击事件
     */
    val clickListener = BindingCommand(object : ClickCallback<View> {
        override fun call(view: View) {
            when (view.id) {
                R.id.tv_release -> {
                    releaseEvent.k(true)
                }

                R.id.release_to_rural -> {
                    // Only an explicit false opens the prompt. A missing user or a null joinRural
                    // falls through and toggles the checkbox.
                    if (userInfo.d()?.joinRural == false) {
                        showRuralPrompt.k(true)
                    } else {
                        // 切换选中状态
                        isRuralChecked.d()?.let { isRuralChecked.k(!it) }
                    }


                }

                R.id.tv_choose_cover -> {
                    videoInfo.d()?.videoPath?.let {
                        startActivityForResult(
                            ChooseCoverActivity::class.java,
                            Bundle().apply {
                                putString("video_path", it)
                            })
                    }
                }

                else -> {}
            }
        }

    })

    override fun onActivityResult(result: ActivityResult) {
        // A result without a data intent leaves the video info untouched.
        result.data?.let { data ->
            val coverPath = data.getStringExtra("cover_path")
            // The same VideoInfo object is modified in place and then set again. If there is no
            // video info yet, null is passed. A missing cover_path keeps the old picture.
            videoInfo.k(videoInfo.d()?.apply {
                if (coverPath != null) setPicturePath(coverPath)
            })
        }
    }

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        when (event.id) {
            10023 -> {
                // This test is the opposite of the click handler's. A null joinRural counts as
                // joined here, so the box is checked unless the user is explicitly not joined.
                if (userInfo.d()?.joinRural != false) {
                    isRuralChecked.k(true)
                } else {
                    showRuralPrompt.k(true)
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
    fun getActivityList() {
        launch {
            // If data or the list is null, the previous activity list is kept.
            videoRepository.getActivityList().data?.list?.let {
                activityList.k(it)
            }
        }

    }

    /**
     * 刷新话题列表
     */
    fun getTopicList() {
        launch {
            // A null list is replaced by an empty one, but null data keeps the previous topics.
            videoRepository.getTopicList("20").data?.let {
                topicList.k(it.list ?: arrayListOf<TopicEntity>())
            }
        }
    }

    /**
     * 上报话题点击量
     */
    fun reportTopicClick(topic_id: String) {
        launch {
            videoRepository.reportTopicClick(topic_id)
        }
    }


    /**
     * 开始上传视频
     */
    fun uploadVideo() {
        launch {
            // Without video info, no upload starts.
            videoInfo.d()?.let { videoInfo ->
                UploadVideoManager.startUpload(
                    getApplication(), videoInfo, uploadRepository, false
                )

            }
        }

    }


}
