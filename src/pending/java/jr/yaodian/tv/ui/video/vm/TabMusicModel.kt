/*
 * Backs a music picker: it fetches a catalog list and the user's saved list from VideoRepository,
 * downloads audio through UploadRepository, toggles a track's saved state and reacts to music bus
 * events. Each result goes out through one of the u_2 fields, mostly as a copy of the entity.
 * loadMusicData runs the catalog request and then the saved-list request in one coroutine, so they
 * finish in that order.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import androidx.lifecycle.u_2
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.data.repository.UploadRepository
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.UserInfoManager
import storage.AppPaths
import event.BusEvent
import javax.inject.Inject

@HiltViewModel
class TabMusicModel @Inject constructor(
    context: Application,
    private val videoRepository: VideoRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel(context) {

    // UI数据
    val musicList = u_2<List<MusicEntity>>()
    /**
     * Both fetches in loadMusicData set this field, so the saved-list request's code is the last
     * value it receives.
     */
    val responseCode = u_2<Int>()
    val musicSaveList = u_2<List<MusicEntity>>()
    val savedMusic = u_2<MusicEntity>()
    val downloadedMusic = u_2<MusicEntity>()
    val downloadFailedMusic = u_2<MusicEntity>()
    val preparedMusic = u_2<MusicEntity>()
    val selectedMusic = u_2<MusicEntity>()

    override fun onMusicEvent(entity: BusEvent) {
        super.onMusicEvent(entity)
        when (entity.code) {
            // Events with code 24 or 40 are used only when editPage is true, and a copy is passed
            // on rather than the event's own object.
            24 -> {
                // The cast throws ClassCastException if the event data is not a MusicEntity.
                val entity = entity.data as MusicEntity
                if (entity.editPage == true) {
                    preparedMusic.l(entity.copy())
                }
            }

            40 -> {
                val entity = entity.data as MusicEntity
                if (entity.editPage == true) {
                    selectedMusic.l(entity.copy())
                }
            }
        }
    }

    /**
     * @Description 下载音乐文件
     * ------------------------------------------------------------------------
     * @param entity MusicEntity 需要下载的音频实体对象
     * @return Unit 无返回值，通过回调处理成功或失败状态。
     */
    fun downloadMusic(entity: MusicEntity) {
        // The audio URL is both the download source and the input that AppPaths uses to build the
        // target file path.
        val url = entity.audioUrl
        uploadRepository.uploadFile(
            url,
            AppPaths.getFilePath(url),
            musicDir = AppPaths.getMusicDir(),
            onError = {
                downloadFailedMusic.l(entity.copy())
            },
            onResult = { localPath ->
                launch {
                    // This sets localPath on the caller's own entity. It is stored with
                    // updateMusic before the copy is published.
                    entity.localPath = localPath
                    videoRepository.updateMusic(entity)
                    downloadedMusic.l(entity.copy())
                }
            }
        )
    }

    /**
     * @Description 加载音乐分类列表与我的收藏列表数据
     * 1. 获取音乐分类列表，标签ID为10000
     * 2. 请求我的收藏列表数据
     * ------------------------------------------------------------------------
     */
    fun loadMusicData(
        clipDuration:Long
    ) {
        launch {
            val result = videoRepository.fetchMusicList(
                labelId = 10000,
                uid = "0",
                minutes = 10
            )
            responseCode.l(result.code)
            // If the request fails or the list is null, musicList gets nothing, but the saved list
            // is still requested.
            if (result.isSuccess) {
                val list = result.data?.list
                if (list != null) {
                    // Each item gets a cut starting at 0 and lasting clipDuration, so 15000 gives
                    // a cutDuration of 15000. Label 10000 marks catalog items, and the saved list
                    // uses -1.
                    list.forEach {
                        it.cutStartTime = 0
                        it.cutDuration = clipDuration
                        it.currentLabelId = 10000
                        it.uiStatus = 0
                    }
                    musicList.l(list)
                }
            }
            //请求我的收藏列表数据
            loadMusicSaveData(clipDuration)
        }
    }

    private suspend fun loadMusicSaveData(
        clipDuration:Long
    ) {
        // The !! throws if there is no user info or its userId is null.
        val userId = UserInfoManager.getUserInfo()?.userId?.toInt()!!
        val result = videoRepository.fetchMusicSaveList(
            userId = userId,
            uid = "0",
            minutes = 10
        )
        responseCode.l(result.code)
        val list = result.data?.list
        list?.forEach {
            it.cutStartTime = 0
            it.cutDuration = clipDuration
            it.currentLabelId = -1
            it.uiStatus = 0
        }
        // A null list becomes an empty one, and unlike musicList this happens whether or not the
        // request succeeded.
        musicSaveList.l(list?: ArrayList())
    }


    /**
     * @Description 保存或取消保存指定的音乐实体
     * ------------------------------------------------------------------------
     * @param entity MusicEntity 需要保存或取消保存的音乐实体对象
     */
    fun saveMusic(entity: MusicEntity) {
        launch {
            // A status of 1 sends type 0, and any other status sends type 1.
            val type = if (entity.collectionStatus == 1) 0 else 1
            val param = mapOf("audio_id" to entity.audioId, "type" to type)
            val result = videoRepository.saveMusic(param)
            // savedMusic is updated only when the request succeeds and isCollection is true. The
            // passed entity keeps its old status, and only the copy carries the new one.
            if (result.isSuccess && result.data?.isCollection == true) {
                val e = entity.copy()
                e.collectionStatus = type
                savedMusic.l(e)
            }
        }
    }

    /**
     * 是否自动刷新
     */
    override fun isAutoRefresh(): Boolean {
        return true
    }
}
