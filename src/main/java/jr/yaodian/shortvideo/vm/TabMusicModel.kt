/*
 * Loads the first page of music and the user's saved music, resets each item's clip fields, and
 * publishes the results through the LiveData fields that observers watch. It also forwards
 * event-bus messages for edit-page music, downloads audio files and stores their local path, and
 * toggles an item's collection status. Every update is posted as a copy of the entity.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.image.matrix.VideoFiles
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.repository.model.video.SaveMusic
import jr.yaodian.repository.network.BaseListResp

@HiltViewModel
class TabMusicModel @Inject constructor(
    application: Application,
    val videoRepository: VideoRepository,
    val uploadRepository: UploadRepository
) : BaseViewModel(application) {

    /**
     * Set only when the list request succeeds. Each item starts at offset zero, with the requested
     * clip duration and label 10000.
     */
    var musicData = MutableLiveData<List<MusicEntity>>()

    /**
     * Shared by both list requests. After getMusicData, it holds the code of the saved-list
     * request, because that request runs second.
     */
    var resultCode = MutableLiveData<Int>()

    var musicSaveData = MutableLiveData<List<MusicEntity>>()

    var collectedMusic = MutableLiveData<MusicEntity>()

    var downloadedMusic = MutableLiveData<MusicEntity>()

    var failedMusic = MutableLiveData<MusicEntity>()

    var editMusic = MutableLiveData<MusicEntity>()

    var clipMusic = MutableLiveData<MusicEntity>()

    private suspend fun getMusicSaveData(musicDuration: Long) {
        val userId = UserInfoManager.getUserInfo()?.uid?.toInt()
        val it = videoRepository.getMusicSaveList(
            uid = userId!!, offset = "0",
            size = 10
        )
        resultCode.value = it.code
        val data = it.data as BaseListResp<MusicEntity>?
        data?.list?.forEach { musicEntity ->
            musicEntity.cutStartTime = 0L
            musicEntity.cutDuration = musicDuration
            musicEntity.currentLabelId = -1
            musicEntity.uiStatus = 0
        }
        // When there is no data, an empty list is posted, so observers clear their items instead
        // of keeping old ones.
        musicSaveData.value = data?.list ?: arrayListOf()
    }

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        // Both handled ids forward a copy, and only when editPage is set. Any other id, or a
        // non-edit entity, is ignored.
        when (event.id) {
            10001 -> {
                val musicEntity = event.data as MusicEntity
                if (musicEntity.editPage) {
                    editMusic.value = musicEntity.copy()
                }
            }
            10004 -> {
                val musicEntity = event.data as MusicEntity
                if (musicEntity.editPage) {
                    clipMusic.value = musicEntity.copy()
                }
            }
            else -> {

            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    fun downloadMusic(entity: MusicEntity) {
        val audioUrl = entity.audioUrl
        // The file is named after the last path segment of the URL and saved under the music
        // directory.
        val fileName = VideoFiles.lastPathSegment(audioUrl)
        uploadRepository.createDownloadTask(
            url = audioUrl,
            fileName = fileName,
            parentFilePath = VideoFiles.musicPath,
            onStart = null,
            onFailure = {
                failedMusic.value = entity.copy()
            },
            onSuccess = { path ->
                launch {
                    // The original entity is changed before the database update, so the stored row
                    // gets the local path. Only then is a copy posted.
                    entity.localPath = path
                    videoRepository.database.musicDao().update(entity)
                    downloadedMusic.value = entity.copy()
                }
            })
    }

    fun getMusicData(clipDuration: Long) {
        launch {
            // Requests only the first ten items (offset "0") for label 10000.
            val it = videoRepository.getMusicList(10000, "0", size = 10)
            resultCode.value = it.code
            if (it.isSuccess()) {
                val data = it.data as BaseListResp<MusicEntity>?
                data?.list?.let { net ->
                    net.forEach { musicEntity ->
                        musicEntity.cutStartTime = 0L
                        musicEntity.cutDuration = clipDuration
                        musicEntity.currentLabelId = 10000
                        musicEntity.uiStatus = 0
                    }
                    musicData.value = net
                }
            }
            // Runs even when the first request fails, in the same coroutine and after it.
            getMusicSaveData(clipDuration)
        }
    }

    fun saveMusic(entity: MusicEntity) {
        launch {
            // 1 = already collected, so the request removes it
            val type =
                if (entity.collectionStatus ==
                    1
                ) 0
                else 1
            val param = mapOf("audio_id" to entity.audioId, "type" to type)
            val it = videoRepository.getSaveMusic(param)
            if (it.isSuccess()) {
                val data = (it.data as SaveMusic?)
                // The copy with the new status is posted only when the server reports
                // isCollection. The passed entity itself stays unchanged.
                if (data != null && data.isCollection) {
                    val updated = entity.copy()
                    updated.collectionStatus = type
                    collectedMusic.value = updated
                }
            }
        }
    }

}
