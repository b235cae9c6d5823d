/*
 * Pages overlay materials from the video repository into LiveData, and downloads a material's
 * audio entry while reporting to one registered listener. getMoreOverly keeps the server cursor
 * between calls, so a call without refresh continues from the last page and a refresh starts again
 * at "0". downloadOverly hands the file to the upload repository, then unpacks it into the
 * material directory. It writes the local path back into the overlay's material list, saves the
 * overlay and notifies the listener. Callbacks only arrive once a listener is set; without one
 * they are dropped.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jr.yaodian.tv.data.model.video.AudioMaterialEntity
import jr.yaodian.tv.data.model.video.OverlyMaterialEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.repository.UploadRepository
import jr.yaodian.tv.data.repository.VideoRepository
import event.SingleLiveEvent
import util.AppPaths
import javax.inject.Inject

@HiltViewModel
class AddMoreOverlyViewModel @Inject constructor(
    context: Application,
    private val videoRepository: VideoRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel(context) {

    /**
     * Cursor from the last successful page; starts at "0", the same value a refresh sends.
     */
    private var cursor: String = "0"
    var overlyMaterials = MutableLiveData<List<OverlyMaterialEntity>>()

    init {
        SingleLiveEvent<Any>()
    }

    private var listener: DownloadListener? = null

    interface DownloadListener {
        fun onProgress(position: Int, downloadedBytes: Long, totalBytes: Long)
        fun onError(position: Int, error: String)
        fun onDownloaded(position: Int, localFilePath: String, index: Int)
    }

    fun setDownloadListener(listener: DownloadListener) {
        this.listener = listener
    }

    fun getMoreOverly(refresh: Boolean) {
        launch {
            val tmpCursor = if (refresh) "0" else cursor
            val resp = videoRepository.getMaterialList(2, tmpCursor)
            if (resp.isSuccess()) {
                overlyMaterials.value =
                    (resp.data as BaseListResp<OverlyMaterialEntity>?)?.list!!
                // The cursor is only saved on success, so a failed call asks for the same page
                // again.
                cursor = (resp.data as BaseListResp<OverlyMaterialEntity>?)?.page!!.cursor
            }
        }
    }

    fun downloadOverly(
        audioEntity: AudioMaterialEntity,
        position: Int,
        id: Int,
        overlyMaterialEntity: OverlyMaterialEntity,
    ) {
        val md5 = AppPaths.md5(audioEntity.downloadUrl)
        uploadRepository.download(
            url = audioEntity.downloadUrl,
            resourceMd5 = md5,
            savePath = AppPaths.materialDir(),
            progress = { loadedBytes, totalBytes ->
                listener?.onProgress(position, loadedBytes, totalBytes)
            },
            error = {
                listener?.onError(position, it.toString())
            }) {
            launch {
                // A path ending in .mat uses the unzip result as it is; any other path gets the
                // entry's name appended.
                val realPath = if (it.endsWith(".mat")) {
                    AppPaths.unzip(it, AppPaths.materialDir())
                } else {
                    AppPaths.unzip(it, AppPaths.materialDir()) + "/" + audioEntity.name
                }
                audioEntity.localFilePath = realPath
                // Replaces the entry at index id, so id must be a valid index into materialList.
                overlyMaterialEntity.materialList?.set(id,audioEntity)
                videoRepository.updateOverlyMaterial(overlyMaterialEntity)
                listener?.onDownloaded(position, realPath, id)
            }
        }
    }
}
