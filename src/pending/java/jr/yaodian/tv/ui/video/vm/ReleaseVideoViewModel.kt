/*
 * Publishes a video through a fixed chain of steps. release fetches an OSS upload token. The video
 * file is uploaded in parts and its URL is registered as an upload file. The cover frame is then
 * uploaded and registered the same way. Finally the video entry is created from both file ids, the
 * videoInfo metadata, the title and the stored location. Each step starts only from the previous
 * step's success callback. The dialog opened in release is dismissed on the failure branches or
 * after the final request.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.showToast
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.LocationEntity
import jr.yaodian.tv.data.model.upload.OssUploadInfoEntity
import jr.yaodian.tv.data.repository.UploadRepository
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.DataStore
import jr.yaodian.tv.extension.VideoInfo
import jr.yaodian.tv.extension.getUploadFileName
import jr.yaodian.tv.oss.IOssAsyncCallBack
import jr.yaodian.tv.oss.OSSManager
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

class ReleaseVideoViewModel(context: Application, private val videoRepository: VideoRepository, private val uploadRepository: UploadRepository) : BaseViewModel(context) {

    /**
     * 视频标题
     */
    val title = MutableLiveData("")

    /**
     * 视频信息
     */
    val videoInfo = MutableLiveData<VideoInfo>()

    fun release(videoPath: String, framePic: String) {
        launch {
            showDialog()
            //获取OSS上传Token
            val resp = uploadRepository.getOssUploadToken()
            // Without token data the chain stops here, so the dialog is closed and the server
            // message is shown instead.
            resp.data?.let {
                //初始化OSS，开启上传视频
                uploadVideo(it, videoPath, framePic)
            } ?: run {
                dismissDialog()
                resp.msg?.let { showToast(it) }
            }
        }
    }

    /**
     * Exceptions from launched coroutines also close the dialog after the base handling, so a
     * failed request does not leave it showing.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        dismissDialog()
    }

    private fun uploadVideo(entity: OssUploadInfoEntity, videoPath: String, framePic: String) {
        // Type 0 is used for the video here and type 1 for the cover in uploadPic, matching the
        // fileType passed to addUploadFile.
        val fileName = getUploadFileName(0)
        OSSManager.initClient(getApplication(), entity).multipartUpload(fileName.fileNameOss, videoPath, object : IOssAsyncCallBack {
            override fun onProgress(currentSize: Long, totalSize: Long) {}

            override fun onSuccess(url: String) {
                addUploadFile(url, 0, fileName.fileName, fileName.fileNameOss) {
                    // The video file id is carried forward so addVideo later receives both the
                    // video id and the cover id.
                    uploadPic(entity, framePic, it, title.value!!)
                }
            }

            override fun onFailure(errorCode: String, errorMsg: String?) {
                errorMsg?.let { showToast(it) }
                dismissDialog()
            }
        })
    }

    /**
     * action runs only when the request succeeds and returns data, and it receives just the new
     * fileId.
     */
    internal fun addUploadFile(url: String, fileType: Int = 0, fileName: String, fileNameOss: String, action: ((fileId: String) -> Unit)) {
        launch {
            val resp = uploadRepository.addUploadFile(fileName, url, fileType, fileNameOss)
            if (resp.success) {
                resp.data?.let { action(it.fileId) }
            } else {
                dismissDialog()
                resp.msg?.let { showToast(it) }
            }
        }
    }

    internal fun uploadPic(entity: OssUploadInfoEntity, framePic: String, videoFileId: String, title: String) {
        val fileName = getUploadFileName(1)
        OSSManager.initClient(getApplication(), entity).asyncUploadFile(fileName.fileNameOss, framePic, object : IOssAsyncCallBack {
            override fun onProgress(currentSize: Long, totalSize: Long) {}

            override fun onSuccess(url: String) {
                addUploadFile(url, 1, fileName.fileName, fileName.fileNameOss) {
                    addVideo(videoFileId, it, title)
                }
            }

            override fun onFailure(errorCode: String, errorMsg: String?) {
                errorMsg?.let { showToast(it) }
                dismissDialog()
            }
        })
    }

    internal fun addVideo(file_id: String, cover_id: String, title: String) {
        launch {
            // An empty LocationEntity is the fallback when nothing is stored under "location".
            val location = DataStore.store { decodeParcelable("location", LocationEntity::class.java, LocationEntity()) }
            val model = videoInfo.value ?: return@launch
            // Duration is divided by 1000 by millis2TimeSpan, so 15500 ms is sent as 15. Location
            // is sent as "longitude,latitude".
            val resp = videoRepository.addVideo(file_id, cover_id, ConvertUtils.millis2TimeSpan(model.duration, 1000), model.width, model.height, title, "", "${location?.longitude},${location?.latitude}")
            dismissDialog()
            // Local files are removed whether or not the request succeeded.
            releaseFile()
            if (resp.success) {
                showToast(R.string.txt_upload_success)
                13.sendMessage()
                // Waits 500 ms after the toast and message before closing the screen.
                delay(500L)
                finish()
            } else {
                resp.msg?.let { showToast(it) }
            }
        }
    }

    /**
     * The picture is always deleted, while the video is deleted only when isNeedDelete is set.
     * action runs only when videoInfo has a value.
     */
    fun releaseFile(action: (() -> Unit)? = null) {
        videoInfo.value?.let {
            if (it.isNeedDelete) FileUtils.delete(it.videoPath)
            FileUtils.delete(it.picturePath)
            action?.invoke()
        }
    }

    /**
     * 点击事件
     */
    val clickCommand = BindingCommand<View> {
        when (it.id) {
            R.id.tv_release -> {
                // The release button uses the current videoInfo paths and does nothing until
                // videoInfo is set.
                videoInfo.value?.let { release(it.videoPath, it.picturePath) }
            }
        }
    }

}
