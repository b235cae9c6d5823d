/*
 * Holds the state of a publishing screen and runs its uploads. For pictures, it uploads each
 * chosen file in turn. It then either posts the joined URLs to a callback URL, or writes them as
 * JSON to a cache file, uploads that file, registers it as a picture set and posts the returned
 * id. For a video, it copies the screen's text, location and visibility into the shared VideoInfo
 * and hands it to UploadVideoManager. Description, location and visibility are read only when
 * sending, so the latest screen values are what get posted.
 */
package jr.yaodian.shortvideo.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.common.base.BaseViewModel
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.EventPoster
import java.io.BufferedWriter
import java.io.FileWriter
import java.io.IOException
import javax.inject.Inject
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.addImageSetVideo
import jr.yaodian.repository.postCallback
import jr.yaodian.repository.model.home.NearLocationEntity
import jr.yaodian.repository.model.video.AtlasPlayerEntity
import jr.yaodian.repository.model.video.getAtlasPlayerEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.ext.VideoInfo
import logging.Logs
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class ReleaseAllDetailViewModel @Inject constructor(
    application: Application,
    private val uploadRepository: UploadRepository,
    private val moshi: Moshi,
) : BaseViewModel(application) {

    //地址
    val nearLocation = MutableLiveData<NearLocationEntity?>()

    //地址拉起事件
    val locationClickEvent = MutableLiveData<Boolean>()

    //描述内容
    val description = MutableLiveData<String>()

    //作品权限拉起事件
    val workPermissionEvent = MutableLiveData<Boolean>()

    //本地视频信息
    val videoInfo = MutableLiveData<VideoInfo>()

    //作品可见权限
    val visibilityType = MutableLiveData<Int>(0)

    //发布状态
    val releaseStatus = MutableLiveData<Int>()

    //视频封面
    val coverBitmap = MutableLiveData<Bitmap>()
    
    //图片列表
    val imagePaths = MutableLiveData<List<String>>()

    //当前上传的图片Index
    var uploadIndex = 0

    //上传的图片列表
    val cacheImageList by lazy { mutableListOf<String>() }
    //临时存储上传了的图片 key是cacheImageList列表对应的index
    private val tempImageMap by lazy { mutableMapOf<Int, String>() }

    //点击事件统一管理
    val viewClickEvent = BindingCommand(
        object : ClickCallback<View> {
            // Setting an event LiveData to true lets the observing screen open the matching
            // picker; clicks on any other view id are ignored.
            override fun call(view: View) {
                when (view.id) {
                    R.id.const_work_permissions -> {
                        workPermissionEvent.value = true
                    }
                    R.id.const_add_location -> {
                        locationClickEvent.value = true
                    }
                }
            }
        }
    )

    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result, or one without a "selected_location" extra, leaves the current
        // location unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        val data: Intent? = result.data
        data?.getParcelableExtra<NearLocationEntity>("selected_location")?.let {
            nearLocation.value = it
        }
    }

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        //选择的图片列表
        if (entity.id == 10050) {
            // Only the event with id 10050 carries the picture list; its data replaces imagePaths
            // as a list of paths.
            imagePaths.value = entity.data as List<String>
        }
    }

    /**
     * Opts this view model into the event delivery that onMessageEvent depends on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /*****************************  图集作品上传 StartRegion  *****************************/

    /**
     * Uploads the post's pictures one by one, then creates the post: a picture set (mode 2002)
     * or a short picture text (any other mode).
     */
    fun uploadImage(paths: List<String>) {
        // The loop state is shared across calls, so the list, the URL map and the index are reset
        // before the first upload; a second publish then starts again at index 0 with no stale
        // URLs.
        showDialog()
        cacheImageList.clear()
        cacheImageList.addAll(paths)
        tempImageMap.clear()
        uploadIndex = 0
        uploadNextImage {
            // A releaseStatus of 2002 selects the picture-set path, which also needs the local
            // paths for the cover size; any other value, including null, posts a short picture
            // text.
            if (releaseStatus.value == 2002) uploadImageAtlas(paths) else uploadImageShortText()
        }
    }

    //上传图集作品时候循环上传图片
    fun uploadNextImage(success: () -> Unit) {
        // Works as a recursive chain. Each success stores the returned URL under the current
        // index, advances the index and calls again. With paths [a,b,c] this gives
        // {0:ua,1:ub,2:uc}, and success runs once the index reaches 3. An empty list runs success
        // at once.
        val imagesSize = cacheImageList.size
        if (uploadIndex in 0 until imagesSize) {
            val path = cacheImageList[uploadIndex]
            launch {
                uploadRepository.uploadImage(path, onSuccess = {
                    tempImageMap[uploadIndex] = it
                    uploadIndex += 1
                    uploadNextImage(success)
                })
            }
        } else {
            success()
        }
    }

    //短图文创建
    fun uploadImageShortText() {
        // mutableMapOf keeps insertion order, which here is index order, so {0:ua,1:ub} joins to
        // "ua,ub".
        val pics = tempImageMap.keys.toList().joinToString(",") { index ->
            tempImageMap[index].toString()
        }
        postVideo(callBackMode = "image_short_text", pics = pics)
    }

    //图集上传
    fun uploadImageAtlas(coverList: List<String>) {
        //构造图片数据
        val imageList = tempImageMap.keys.toList().map { index ->
            tempImageMap[index] ?: ""
        }
        // The uploaded URLs are wrapped in an AtlasPlayerEntity and serialized with Moshi. The
        // JSON goes to a cache file named by the current time, so repeated publishes do not
        // overwrite each other.
        val atlasPlayerEntity = getAtlasPlayerEntity(imageList)
        val jsonAdapter = moshi.adapter(AtlasPlayerEntity::class.java)
        val json = jsonAdapter.toJson(atlasPlayerEntity)
        val videoPath = PathUtils.getInternalAppCachePath() + "/temp/" + System.currentTimeMillis() + ".gwu8"
        val file = FileUtils.getFileByPath(videoPath)
        // The flag becomes true only after the whole JSON is written. If the file cannot be
        // created or the write throws, nothing is uploaded.
        var writeSuccess = false
        file?.let {
            if (FileUtils.createOrExistsFile(file)) {
                try {
                    BufferedWriter(FileWriter(it, false)).use { writer ->
                        writer.write(json)
                        writeSuccess = true
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        if (writeSuccess) {
            //开始上传
            launch {
                // The JSON file goes through the video upload call. On failure, the message is
                // shown and the dialog is hidden. On success, the first local picture supplies the
                // width and height, for example 1080 and 1920. The first uploaded URL becomes the
                // cover, and the duration comes from the entity's setting.
                uploadRepository.uploadVideo(videoPath, onProgress = null, onFailure = {
                    it.showToast()
                    hideDialog()
                }, onSuccess = { url ->
                    val bitmap = BitmapFactory.decodeFile(coverList[0])
                    val cover = imageList[0]
                    val durationTime = atlasPlayerEntity.setting!!.durationTime
                    val width = bitmap.width
                    val height = bitmap.height
                    launch {
                        addImageSetVideo(url, cover, durationTime, width, height)
                    }
                    bitmap.recycle()
                })
            }
        }
    }

    /*****************************  图集作品上传 EndRegion  *****************************/

    fun uploadVideo() {
        launch {
            val videoInfo = videoInfo.value
            // Without VideoInfo nothing is uploaded; otherwise the screen's title, location and
            // visibility are written into that object before it is handed over.
            videoInfo ?: return@launch
            videoInfo.title = description.value ?: ""
            videoInfo.location = nearLocation.value
            videoInfo.visible = visibilityType.value ?: 0
            coverBitmap.value?.let {
                // The chosen cover is saved as JPEG over picturePath. The final true tells
                // ImageUtils to recycle the bitmap after saving, so the bitmap in coverBitmap is
                // unusable afterwards.
                ImageUtils.save(it, videoInfo.picturePath, Bitmap.CompressFormat.JPEG, true)
            }
            UploadVideoManager.startUpload(getApplication(), videoInfo, uploadRepository, false)
        }
    }

    private fun postVideo(callBackMode: String, pics: String = "", videoId: String = "") {
        // Wraps the suspend call in a coroutine so the non-suspend upload callbacks can post.
        launch {
            postVideoCallBack(callBackMode, pics, videoId)
        }
    }

    private suspend fun postVideoCallBack(callBackMode: String, pics: String, videoId: String) {
        val param = UploadVideoManager.releaseParams
        // Posting needs both the release params and a callback URL; if either is missing, the
        // error is logged and no request is sent.
        if (param == null) {
            Logs.error("postVideoCallBack: releaseParams is empty")
            return
        }
        val url = param.biz.callbackUrl ?: ""
        if (TextUtils.isEmpty(url)) {
            Logs.error("postVideoCallBack: url is empty")
            return
        }
        val description = description.value ?: ""
        // Without a picked location, both coordinates are sent as "0" and the location text is
        // empty.
        val longitude = nearLocation.value?.location?.lng ?: "0"
        val latitude = nearLocation.value?.location?.lat ?: "0"
        val extend = param.biz.extend ?: ""
        val payload = param.payload
        // City, area and name are joined with no separator, so city "A", no area and name "B" give
        // "AB".
        val location = nearLocation.value?.run {
            "${city ?: ""}${area ?: ""}${name}"
        } ?: ""
        val pictureAvg = ""
        val visibility = visibilityType.value ?: 0

        val resp = uploadRepository.postCallback(
            url = url,
            mode = callBackMode,
            content = description,
            pics = pics,
            videoId = videoId,
            lon = longitude,
            lat = latitude,
            manualSite = pictureAvg,
            extend = extend,
            payload = payload,
            location = location,
            visible = visibility,
        )
        // The dialog is hidden before the outcome is handled. On success, event 10040 is posted, a
        // toast is shown and the screen closes; on failure, the server message is shown and the
        // screen stays open.
        hideDialog()
        if (resp.isSuccess()) {
            //发布成功事件
            EventPoster.post(10040)
            showToastRes(R.string.txt_video_release_success)
            finish()
        } else {
            resp.msg?.let { it.showToast() }
        }
    }

    private suspend fun addImageSetVideo(
        gwumUrl: String,
        cover: String,
        durationTime: Int,
        width: Int,
        height: Int
    ) {
        val lat = nearLocation.value?.location?.lng
        val lng = nearLocation.value?.location?.lat
        val location = "$lat,$lng"
        val description = description.value ?: ""
        val releaseParams = UploadVideoManager.releaseParams
        val biz = releaseParams?.biz
        // The tag joins the release biz appId and activityId with an underscore.
        val tag = "${biz?.appId}_${biz?.activityId}"
        val resp = uploadRepository.addImageSetVideo(
            durationTime, width, height, description, location, tag, gwumUrl, cover
        )
        // Success forwards the returned VideoId to the callback in "image_set" mode with no pics.
        // On failure, the dialog is hidden here, because postVideoCallBack, which would otherwise
        // hide it, is never reached.
        if (resp.isSuccess()) {
            val videoId = resp.data?.VideoId ?: ""
            //回调 post 接口
            postVideo("image_set", videoId = videoId)
        } else {
            resp.msg?.let { it.showToast() }
            hideDialog()
        }
    }
}
