/*
 * Holds the state for the screen that loads and downloads more overly materials. loadOverlyPage
 * fills overlyList and moves pageCursor forward. The download callback classes pass progress,
 * errors and completion to listener, using the item's list position.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SingleLiveEvent
import javax.inject.Inject
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.OverlyMaterialEntity

@HiltViewModel
class AddMoreOverlyViewModel @Inject constructor(
    application: Application,
    val videoRepository: VideoRepository,
    val uploadRepository: UploadRepository,
) : BaseViewModel(application) {

    var overlyList = MutableLiveData<List<OverlyMaterialEntity>>()
    /**
     * "0" asks for the first page. After each successful load, loadOverlyPage stores the server's
     * cursor here.
     */
    var pageCursor = "0"
    /**
     * When this is null, the download callbacks report nothing.
     */
    var listener: OverlyDownloadListener? = null

    init {
        SingleLiveEvent<Any>()
    }

    /**
     * position is the item's place in the list, and index is the entry's place in that item's
     * materialList.
     */
    interface OverlyDownloadListener{
        fun onProgress(position: Int, downloaded: Long, total: Long)
        fun onError(position: Int, msg: String)
        fun onDownloaded(position: Int, localPath: String, index: Int)
    }
}
