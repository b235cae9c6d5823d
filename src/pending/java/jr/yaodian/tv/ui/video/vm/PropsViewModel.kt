/*
 * Lists cached prop audio materials and downloads one on request. loadCachedPropsList publishes
 * the repository's cached list via audioList. downloadProp fetches the file through
 * UploadRepository, copies it into the material directory, stores the new path on the entity and
 * saves it. Progress, error and success are reported to the single PropsListener, each tagged with
 * the caller's list position.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventData
import javax.inject.Inject
import jr.yaodian.tv.data.model.video.AudioMaterialEntity
import jr.yaodian.tv.data.repository.UploadRepository
import jr.yaodian.tv.data.repository.VideoRepository
import util.AppPaths

@HiltViewModel
class PropsViewModel @Inject constructor(
    context: Application,
    private val uploadRepository: UploadRepository,
    private val videoRepository: VideoRepository
) : BaseViewModel(context) {

    val audioList = EventData<List<AudioMaterialEntity>>()
    /**
     * Only one listener is held, and setListener replaces it. Until it is set, every callback is
     * silently dropped because of the safe calls.
     */
    private var listener: PropsListener? = null

    interface PropsListener {
        fun onProgress(position: Int, current: Long, total: Long)
        fun onSuccess(position: Int, filePath: String)
        fun onError(position: Int, error: String)
    }

    fun setListener(listener: PropsListener) {
        this.listener = listener
    }

    fun loadCachedPropsList() {
        launch {
            audioList.value = videoRepository.fetchCachedPropsList()
        }
    }

    fun downloadProp(entity: AudioMaterialEntity, position: Int) {
        val fileUrl = entity.downloadUrl
        // The local file name is taken from the download URL itself, so two URLs ending in the
        // same name share one file name in the material directory.
        val localName = AppPaths.getFileName(fileUrl)
        // A null error is reported as an empty string, so onError always receives a non-null
        // message.
        uploadRepository.upload(
            uri = fileUrl,
            fileName = localName,
            fileDirPath = AppPaths.getMaterialDir(),
            onProgress = { current, total -> listener?.onProgress(position, current, total) },
            onError = { listener?.onError(position, it?.toString() ?: "") },
            callback = { path ->
                launch {
                    // The copy, path update and save finish before onSuccess, so a listener
                    // reacting to success finds the entity already persisted with its new
                    // localFilePath.
                    val newPath = AppPaths.copyTo(path, AppPaths.getMaterialDir())
                    entity.localFilePath = newPath
                    videoRepository.saveAudioMaterial(entity)
                    listener?.onSuccess(position, newPath)
                }
            }
        )
    }
}
