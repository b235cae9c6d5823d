/*
 * Backs a music picker: it loads paged music lists per label, toggles collection and downloads
 * tracks, exposing the results through LiveData. The work runs in small block and callback classes
 * that read and write this view model's fields. Refresh and paging share nextPageCursor, and
 * currentLabel must be set before getMusicList does anything. Collection and download results come
 * back as bus events, which onMessageEvent maps to collectEvent, downloadedMusic and
 * downloadFailedMusic.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.image.matrix.VideoFiles
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.SingleLiveEvent
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.LabelList
import jr.yaodian.repository.model.video.MusicEntity
import javax.inject.Inject

@HiltViewModel
class RecordMusicListViewModel @Inject constructor(
    application: Application,
    val videoRepository: VideoRepository,
    val uploadRepository: UploadRepository,
) : BaseViewModel(application) {

    // 下一页游标
    var nextPageCursor = "0"

    // 当前标签
    var currentLabel: LabelList? = null

    // 网络状况
    val statusCode = MutableLiveData<Int>()

    // 音乐列表
    val musicList = MutableLiveData<List<MusicEntity>>()

    // 收藏事件
    val collectEvent = SingleLiveEvent<MusicEntity>()

    // 音乐状态变更
    val musicStatusChanged = MutableLiveData<MusicEntity>()

    // 音乐下载完成
    var downloadedMusic = MutableLiveData<MusicEntity>()

    // 音乐下载失败
    var downloadFailedMusic = MutableLiveData<MusicEntity>()

    /**
     * 事件监听
     */
    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            10002 -> { // 收藏
                collectEvent.value = entity.data as MusicEntity
            }
            10007 -> {
                val music = entity.data as MusicEntity
                // Event 10007 applies only to music whose label matches the one on screen; its
                // uiStatus is reset to 0 before it is republished, and events for other labels are
                // dropped.
                if (music.currentLabelId == currentLabel?.labelId) {
                    music.uiStatus = 0
                    musicStatusChanged.value = music
                }
            }
            10020 -> { // 下载完成
                downloadedMusic.value = entity.data as MusicEntity
            }
            10021 -> { // 下载失败
                downloadFailedMusic.value = entity.data as MusicEntity
            }
            else -> {}
        }
    }


    /** Loads a page of the current label's music; a refresh starts again from the first page. */
    fun getMusicList(isRefresh: Boolean) {
        // Each call launches a new load, and overlapping loads both write nextPageCursor and
        // musicList, so whichever finishes last wins.
        launch { MusicListLoadBlock(this@RecordMusicListViewModel, isRefresh)() }
    }

    /** 收藏、取消收藏音乐 */
    fun collectMusic(music: MusicEntity) {
        launch { CollectMusicBlock(music, this@RecordMusicListViewModel)() }
    }

    /** 下载音乐到本地，保存其路径 */
    fun downloadMusic(music: MusicEntity) {
        val url = music.audioUrl
        // The file is named after the URL's last path segment inside VideoFiles.musicPath. On
        // success, the path is saved through DownloadPathHandler; on failure,
        // DownloadFailedCallback posts a copy of the entity.
        uploadRepository.createDownloadTask(
            url, VideoFiles.lastPathSegment(url), VideoFiles.musicPath,
            onStart = null,
            onFailure = DownloadFailedCallback(music),
            onSuccess = DownloadPathHandler(this, music),
        )
    }

    /**
     * 是否支持事件总线
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
