/*
 * ViewModel for a screen listing the music under one selected label, or the current user's own
 * music when the label id is -1. It loads pages with a shared cursor, downloads audio files and
 * toggles the collected state. Downloads and collection changes are posted to EventBus with
 * numeric types, and onEvent turns those events back into LiveData updates for observers.
 * labelList must be set before loadMusicList, or no request is made.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.telbevex.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.tv.data.model.video.LabelList
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.data.repository.UploadRepository
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.UserInfoManager

import ka.AppPaths

import p6.BusEvent
import p6.EventBus
import p6.SingleLiveEvent

@HiltViewModel
class RecordMusicListViewModel @Inject constructor(
    context: Application,
    private val videoRepository: VideoRepository,
    private val uploadRepository: UploadRepository,
) : BaseViewModel(context) {

    // 选择的标签对象
    var labelList: LabelList? = null

    // 请求状态码与标签下的音乐列表
    val statusCode = MutableLiveData<Int>()
    val musicList = MutableLiveData<List<MusicEntity>>()

    // 收藏状态变化的音乐
    val musicEvent = SingleLiveEvent<MusicEntity>()

    // 更新某个音乐
    val updatedMusic = MutableLiveData<MusicEntity>()

    // 下载完成
    val downloadedMusic = MutableLiveData<MusicEntity>()

    // 下载失败
    val failedMusic = MutableLiveData<MusicEntity>()

    /**
     * The cursor from the last successful load. A refresh ignores it and asks for page "0".
     */
    private var pageCursor = "0"

    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        when (entity.type) {
            // 下载某个音频失败
            42 -> {
                failedMusic.value = entity.data as MusicEntity
            }
            // 某个音频下载完成
            29 -> {
                downloadedMusic.value = entity.data as MusicEntity
            }
            // 某个标签下的某个音乐变化了
            27 -> {
                val music = entity.data as MusicEntity
                // Only music belonging to the currently selected label is published. Its uiStatus
                // is reset to 0 first.
                if (music.currentLabelId == labelList?.labelId) {
                    music.uiStatus = 0
                    updatedMusic.value = music
                }
            }
            // 某个音乐的收藏状态变化了
            25 -> {
                musicEvent.value = entity.data as MusicEntity
            }
        }
    }

    /**
     * 加载标签音频列表
     */
    fun loadMusicList(isRefresh: Boolean) {
        launch {
            // With no label chosen, nothing is requested and statusCode is left unchanged.
            val label = labelList ?: return@launch
            // labelId == -1 时加载当前用户的音乐
            val resp = if (label.labelId == -1) {
                // Without a logged-in user the load returns silently.
                val userId = UserInfoManager.getUserInfo()?.userId
                    ?: return@launch
                videoRepository.getUserMusicList(
                    userId = userId.toInt(),
                    cursor = if (isRefresh) "0" else pageCursor,
                    size = 20
                )
            } else {
                // 其他音频
                videoRepository.getLabelMusicList(
                    labelId = label.labelId,
                    cursor = if (isRefresh) "0" else pageCursor,
                    size = 20
                )
            }

            statusCode.value = resp.code
            if (resp.isSuccess) {
                // A missing cursor falls back to "0", so the next non-refresh load starts again
                // from the first page.
                pageCursor = resp.data?.page?.cursor ?: "0"
                // The value is replaced by this page alone rather than appended, and a null list
                // becomes an empty list.
                musicList.value = resp.data?.list ?: arrayListOf()
            }
        }
    }

    /**
     * 下载音频具体步骤
     * 1.下载音频到本地
     * 2.改变数据库音频所在本地的路径
     */
    fun downloadMusic(musicEntity: MusicEntity) {
        val url = musicEntity.audioUrl
        uploadRepository.download(
            url,
            AppPaths.getFileName(url),
            AppPaths.getDownloadDir(),
            onFailed = {
                EventBus.post(42, musicEntity.copy())
            },
            onSuccess = {
                launch {
                    // localPath is set on the caller's own object before it is saved, so that
                    // object changes too. The events carry copies.
                    musicEntity.localPath = it
                    videoRepository.updateMusic(musicEntity)
                    EventBus.post(29, musicEntity.copy())
                }
            },
        )
    }

    /**
     * 收藏、取消收藏音乐
     */
    fun collectMusic(music: MusicEntity) {
        launch {
            // A collected song (status 1) sends type 0 to uncollect it, and any other status sends
            // 1.
            val type = if (music.collectionStatus == 1) 0 else 1
            val resp = videoRepository.collectMusic(
                mapOf(
                    "audio_id" to music.audioId,
                    "type" to type,
                )
            )
            // The local status changes only when the response succeeds and reports isCollection
            // true. The same object is then posted as event 25.
            if (resp.isSuccess && resp.data?.isCollection == true) {
                music.collectionStatus = type
                EventBus.post(25, music)
            }
        }
    }

    override fun isLoadingEnabled(): Boolean {
        return true
    }
}
