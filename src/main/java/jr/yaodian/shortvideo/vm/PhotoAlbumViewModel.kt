/*
 * Lists local images for an album screen through the picture selector's LocalMediaPageLoader.
 * initData sets the shared selection config to image mode and calls loadAllMedia, while loadMedia
 * requests one page of media for albumId. Results come back through MultiCallback and
 * MultiCallbackListener, which both receive this model. The loading, pageNumber and hasMore flags
 * gate further page requests.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.callback.MultiCallback
import app.callback.MultiCallbackListener

import com.common.base.BaseViewModel
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.model.LocalMediaPageLoader

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.repository.model.home.LocalMediaEntity
import jr.yaodian.repository.model.home.LocalMediaFolderEntity

@HiltViewModel
class PhotoAlbumViewModel @Inject constructor(context: Application) : BaseViewModel(context) {

    val folderList = MutableLiveData<List<LocalMediaFolderEntity>>()
    val mediaList = MutableLiveData<List<LocalMediaEntity>>()

    var loading = false
    var pageNumber = 1
    var hasMore = true
    var refresh = true
    var albumId: Long? = null


    override fun initData() {

        PictureSelectionConfig.getInstance().chooseMode = PictureMimeType.ofImage()
        val loader = LocalMediaPageLoader.getInstance(getApplication())
        loader.loadAllMedia(MultiCallback(this))
    }

    fun loadMedia(refresh: Boolean) {
        this.refresh = refresh
        // A refresh restarts at page 1 and clears loading, so it goes ahead even while an earlier
        // request is still pending.
        if (refresh) {
            pageNumber = 1
            hasMore = true
            loading = false
        }
        // loadMedia itself never advances pageNumber or clears loading after a request. Without a
        // refresh, no further page is requested until something outside this method changes those
        // flags.
        if (!loading && hasMore) {
            loading = true
            val loader = LocalMediaPageLoader.getInstance(getApplication())
            loader.loadPageMediaData(albumId?:-1L,
                pageNumber,
                60,
                60,
                MultiCallbackListener(this))
        }

    }
}
