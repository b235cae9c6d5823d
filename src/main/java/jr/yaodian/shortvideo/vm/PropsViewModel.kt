/*
 * Keeps the sound-effect list and downloads single sound effects. It reads type-1 audio materials
 * from the local database into propsList. A download unzips the archive into the props directory,
 * saves the entity's new localPath, then calls downloadListener. Each callback carries the
 * caller's list position.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SingleLiveEvent
import app.image.matrix.VideoFiles
import javax.inject.Inject
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.AudioMaterialEntity

// 音效素材（type=1 的音频素材）
@HiltViewModel
class PropsViewModel @Inject constructor(
    application: Application,
    val uploadRepository: UploadRepository,
    val videoRepository: VideoRepository
) : BaseViewModel(application) {

    /** 下载监听，下载进度/成功/失败会回调到这里 */
    var downloadListener: DownloadListener? = null

    /** 音效列表 */
    val propsList = SingleLiveEvent<List<AudioMaterialEntity>>()

    /**
     * position is only passed back to the listener so the caller can match callbacks to its row;
     * entity is changed in place.
     */
    fun downloadProp(position: Int, entity: AudioMaterialEntity) {
        videoRepository.downloadAudioMaterial(
            url = entity.downloadUrl,
            targetDirectory = VideoFiles.propsPath,
            // 下载进度：转发给 DownloadListener
            onProgress = { progress: Long, total: Long ->
                downloadListener?.onProgress(position, progress, total)
            },
            // 下载失败：转发错误信息给 DownloadListener
            onError = { e: Exception? ->
                downloadListener?.onError(position, e?.toString() ?: "")
            },
            // 下载成功：解压音频压缩包 → 更新数据库 localPath → 回调
            onSuccess = { path: String ->
                launch {
                    val unzipPath = VideoFiles.unzipToDirectory(path, VideoFiles.propsPath)
                    entity.localPath = unzipPath
                    // Saving before onSuccess means a later getCachePropsList already returns the
                    // unzipped localPath.
                    videoRepository.database.audioMaterialDao().update(entity)
                    downloadListener?.onSuccess(position, unzipPath)
                }
            }
        )
    }

    /** 从数据库读取最新的音效列表，存入 propsList */
    fun getCachePropsList() {
        launch {
            // Type 1 selects the sound-effect materials.
            val list = videoRepository.database.audioMaterialDao().getByType(1)
            propsList.value = list
        }
    }

    /** 下载监听接口 */
    interface DownloadListener {
        fun onSuccess(position: Int, path: String)
        fun onProgress(position: Int, progress: Long, total: Long)
        /**
         * error is the exception's toString, or an empty string when the download gave no
         * exception.
         */
        fun onError(position: Int, error: String)
    }
}
