/*
 * Drives a short-video player screen: it pages video lists from CommonRepository with a string
 * cursor, loads task state for the current video from TaskRepository, and publishes the results
 * through LiveData for the view to observe. pushPlayerView must run first, because it records
 * currentPlayEntity and fills videoList; loadMorePlayers then reuses that entity and the cursor.
 * nextCursor is shared by all three paging methods, and a returned "0" marks that no further page
 * exists. Event-bus messages can also replace the current video or push extra videos.
 */
package jr.yaodian.shortvideo.player.vm

import android.app.Application
import android.text.TextUtils
import android.view.View

import command.BindingCommand
import command.ClickCallback

import app.di.TaskRepository

import app.ui2.showToast

import androidx.lifecycle.MutableLiveData

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import event.EventEntity

import javax.inject.Inject

import jr.yaodian.repository.model.task.TaskClientViewEntity
import jr.yaodian.repository.model.video.EventVideoEntityList
import jr.yaodian.repository.model.video.PlayEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.shortvideo.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltViewModel
class AliYunPlayerViewModel @Inject constructor(
    application: Application,
    val taskRepository: TaskRepository,
    val commonRepository: CommonRepository
) : BaseViewModel(application) {
    /**
     * Set by startVideo and read by getTaskClientView, so startVideo has to run before task state
     * can load.
     */
    var currentVideo: VideoEntity? = null
    /**
     * Kept from the first pushPlayerView call only, because later calls leave it unchanged;
     * loadMorePlayers will not page without it.
     */
    var currentPlayEntity: PlayEntity? = null
    val clickHolder = BindingCommand<View>(
        object : ClickCallback<View> {
            override fun call(o: View) {
                when (o.id) {
                    R.id.iv_back -> finish()
                }
            }
        }
    )
    val currentVideoLiveData = MutableLiveData<VideoEntity>()
    val taskClientViewLiveData = MutableLiveData<TaskClientViewEntity>()
    val loveStateLiveData = MutableLiveData<Boolean>()
    val moreVideosLiveData = MutableLiveData<List<VideoEntity>>()
    /**
     * Shared paging cursor: "0" is sent for the first request, and when a response returns "0"
     * there are no more pages.
     */
    var nextCursor = "0"
    /**
     * Collects every page that pushPlayerView loads, so the posted selected index is a position in
     * this list.
     */
    val videoList = mutableListOf<VideoEntity>()
    val videoListLiveData = MutableLiveData<List<VideoEntity>>()
    val selectedIndexLiveData = MutableLiveData<Int>(0)

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * For event id 10024, a VideoEntity payload becomes the current video; any other payload under
     * that id calls finish().
     */
    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        if (entity.id == 10024) {
            val videoEntity = entity.data as? VideoEntity
            if (videoEntity != null) {
                currentVideoLiveData.setValue(videoEntity)
            } else {
                finish()
            }
        }
    }

    fun updateCurrentVideo(entity: VideoEntity?) {
        val newVideo = entity ?: currentVideoLiveData.value ?: return
        if (currentVideo != null) {
            TextUtils.equals(currentVideo?.videoId, newVideo.videoId)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoListEvent(entity: EventVideoEntityList) {
        if (entity.id == 10025) {
            moreVideosLiveData.setValue(entity.list)
        }
    }

    /**
     * A null argument falls back to the last published current video, which is marked non-looping
     * before its task view is requested.
     */
    fun startVideo(video: VideoEntity?) {
        currentVideo = video ?: currentVideoLiveData.value
        currentVideo?.isLoopPlayer = false
        getTaskClientView()
    }

    /**
     * Does nothing without a current video; otherwise posts whatever data the repository returns
     * for its realVideoId.
     */
    private fun getTaskClientView() {
        launch {
            currentVideo?.let {
                taskClientViewLiveData.setValue(
                    taskRepository.getTaskClientView(it.realVideoId).data
                )
            }
        }
    }

    fun postLoveTaskAction() {
        launch {
            // On success, the task view is fetched again so it reflects the action;
            // loveStateLiveData reports success or failure either way.
            taskRepository.postLoveTaskAction().run {
                if (isSuccess()) {
                    loveStateLiveData.setValue(true)
                    getTaskClientView()
                } else {
                    loveStateLiveData.setValue(false)
                }
            }
        }
    }

    /**
     * Posts an empty list instead of requesting when the cursor signals no more pages or
     * pushPlayerView has never run.
     */
    fun loadMorePlayers() {
        if (nextCursor == "0" || currentPlayEntity == null) {
            moreVideosLiveData.setValue(emptyList())
            return
        }
        launch {
            val result = commonRepository.pushPlayerView(currentPlayEntity!!, nextCursor)
            if (result.isSuccess()) {
                val list = result.data?.list ?: emptyList()
                nextCursor = result.data?.offset ?: "0"

                moreVideosLiveData.setValue(list)
            } else {
                result.msg?.let { it.showToast() }
            }
        }
    }

    /**
     * Unlike pushPlayerView, this posts only the fetched page and leaves videoList untouched; a
     * failed request posts an empty list.
     */
    fun reFreshData(playEntity: PlayEntity) {
        launch {
            val result = commonRepository.pushPlayerView(playEntity, nextCursor)
            videoListLiveData.setValue(
                if (result.isSuccess()) {
                    val list = result.data
                    val videos = list?.list ?: emptyList()
                    nextCursor = result.data?.offset ?: "0"
                    videos
                } else {
                    emptyList()
                }
            )
        }
    }

    fun pushPlayerView(playEntity: PlayEntity) {
        if (currentPlayEntity == null) {
            currentPlayEntity = playEntity
        }
        launch {
            val result = commonRepository.pushPlayerView(playEntity, nextCursor)
            if (result.isSuccess()) {
                var selectedVideo: VideoEntity? = null
                val list = result.data?.list ?: emptyList()
                videoList.addAll(list)
                nextCursor = result.data?.offset ?: "0"
                // If several videos match bizId, the last match is selected.
                for (video in list) {
                    if (TextUtils.equals(video.realVideoId, playEntity.bizId)) {
                        selectedVideo = video
                    }
                }

                // If the target is missing from this page and more pages remain, the next page is
                // fetched recursively; a target on the third page therefore takes three requests
                // before anything is posted.
                if (selectedVideo == null && nextCursor != "0") {
                    currentPlayEntity?.let { pushPlayerView(it) }
                } else {
                    // When paging ends without a match, indexOf(null) gives -1, so the previous
                    // selection stays while the whole list is still posted.
                    val index = videoList.indexOf(selectedVideo)
                    if (index != -1) {
                        selectedIndexLiveData.setValue(index)
                    }
                    videoListLiveData.setValue(videoList)
                }
            } else {
                result.msg?.let { it.showToast() }
            }
        }
    }
}
