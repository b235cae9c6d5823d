/*
 * Exposes native Android features to Weex JavaScript pages as one module. Each @JSMethod is called
 * from script, and where it takes a JSCallback it answers through that callback once its work
 * ends. Most methods reach the hosting screen through the activity property. They then either act
 * on it directly (permissions, pickers, dialogs, navigation) or pass work to the page's
 * WXPageViewModel, whose launch runs the repository calls for uploads, user data and sharing. That
 * view model comes from a WXPageActivity host, or else from the WXPageFragment rendering this Weex
 * instance, which is cached after the first lookup. The message listener and the shake view keep
 * state across calls, and the lifecycle hooks at the end of the class release or pause them, along
 * with location updates.
 */
package jr.yaodian.tv.weex

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.base.BaseActivity
import com.telbevex.weex.AbWXPageActivity
import com.telbevex.weex.CaptureQRActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.model.LocalMediaPageLoader
import com.squareup.moshi.Moshi
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import com.yalantis.ucrop.GlideEngine

import app.dispatch.ForwardingListener
import app.dispatch.ListenerDispatcher
import event.EventPoster
import app.ui2.LocationHelper
import app.ui2.MmkvHelper
import app.ui2.requestPermissions
import app.ui2.requestPermissionsWithCallback
import app.ui2.setImmersionBar
import app.ui2.showLocationDailog
import app.ui2.showToast
import app.ui2.showToastRes
import logging.Logs
import app.typeutil.TypeUtils
import app.file.downloadPath
import app.file.filesPath
import app.file.getFileName
import app.file.tempPath
import app.file.UrlRouter
import app.image.matrix.VideoFiles

import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import java.io.File

import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.repository.model.home.PreShareEntity
import jr.yaodian.live.activity.PullLiveActivity
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.video.ReleaseParamsEntity
import jr.yaodian.repository.model.video.VideoFollowUserEntity
import jr.yaodian.shortvideo.activity.PreviewMediaActivity
import jr.yaodian.shortvideo.activity.ReleaseAllActivity
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.activity.MainActivity

import org.json.JSONObject

import tv.fenrorix.share.dialog.ShareAndSettingDialog
import tv.fenrorix.share.dialog.ShareAndSettingOldDialog

/**
 * One instance serves one Weex SDK instance through mWXSDKInstance; every method that touches
 * activity requires that instance's context to be a BaseActivity.
 */
class CustomWXModule : WXModule() {
    /**
     * Re-read from the Weex instance's context on each access, so it follows whatever activity
     * currently hosts the instance; the cast is a precondition for almost every method below.
     */
    private val activity: BaseActivity<*, *>
        get() = mWXSDKInstance.context as BaseActivity<*, *>
    /**
     * Cache for getWXPageFragment; it stays null until the first lookup made from a host that is
     * not a page activity.
     */
    private var wxPageFragment: WXPageFragment? = null
    /**
     * Built on first use and then reused, so the very object added in addOnReceiveMessageListener
     * is the one removed in onActivityDestroy.
     */
    private val receiveMessageListener by lazy { WxMessageListener(this) }
    /**
     * A non-null value marks that the receive listener is registered: addOnReceiveMessageListener
     * uses it to register only once, and onActivityDestroy uses it to decide whether to
     * unregister.
     */
    internal var messageJsCallback: JSCallback? = null
    /**
     * Target ids whose incoming messages the page asked for; the whole list is replaced on each
     * addOnReceiveMessageListener call rather than appended to.
     */
    internal val messageTargetIdList: MutableList<String> by lazy {
        mutableListOf()
    }
    /**
     * Container that holds ShakeView overlays: the content container of an AbWXPageActivity host,
     * otherwise the frame container of the matching fragment's binding, and null when that binding
     * or fragment is absent.
     */
    private val rootView: ViewGroup?
        get() {
            return if (activity is AbWXPageActivity<*, *>) {
                (activity as AbWXPageActivity<*, *>).getContentContainer()
            } else {
                getWXPageFragment()?.binding?.frameContainer
            }
        }

    /**
     * On the first call, scans the host's fragments for the WXPageFragment whose Weex instance id
     * equals this module's instance id, and stores it in the field; later calls return the stored
     * fragment without scanning.
     */
    private fun getWXPageFragment(): WXPageFragment? {
        var wxPageFragment = wxPageFragment
        if (wxPageFragment == null) {
            // first with a predicate throws when no fragment matches, so a host that is not a page
            // activity must contain the fragment rendering this instance before any method reaches
            // this lookup.
            wxPageFragment = activity.supportFragmentManager.fragments.first {
                it is WXPageFragment && TextUtils.equals(mWXSDKInstance.instanceId, it.weexInstance?.instanceId)
            } as? WXPageFragment
            // Saved into the field so the fragment manager is scanned at most once per module.
            this.wxPageFragment = wxPageFragment
        }
        return wxPageFragment
    }

    /**
     * Used by most script methods to launch coroutines and reach repositories; callers go through
     * ?. or ?.let, so when this is null their call does nothing and the script gets no reply.
     */
    val wxPageViewModel: WXPageViewModel?
        get() {
            return if (activity is WXPageActivity) {
                (activity as WXPageActivity).viewModel
            } else {
                getWXPageFragment()?.viewModel
            }
        }

    /**
     * Writes the location through MmkvHelper.store with a SaveLocationStore block; internal so
     * helpers in this package that hold the module can persist a fix.
     */
    internal fun saveLocation(location: Location) {
        MmkvHelper.store(block = SaveLocationStore(location))
    }

    @JSMethod
    fun log(msg: Any) {
        // The prefix marks lines that came from the script, so they can be told apart from native
        // debug output.
        Logs.debug("webLog:$msg")
    }

    /**
     * 获取session的用户 UserInfo
     */
    @JSMethod
    fun getSessionUser(callback: JSCallback) {
        // Hands whatever UserInfoManager.getUserInfo() returns straight to the callback, with no
        // network request.
        callback.invoke(UserInfoManager.getUserInfo())
    }


    /**
     * 弹出toast
     */
    @JSMethod
    fun showToast(msg: String) {
        msg.showToast()
    }

    /**
     * 请求安卓的权限
     * @param type 权限种类
     */
    @JSMethod
    fun requirePermission(
        type: String,
        callback: JSCallback
    ) {
        // Maps the script's permission name to Android permissions: 'location' asks for coarse and
        // fine, 'PhotoLibrary' and 'storage' both ask for write and read storage, and an unknown
        // name gives an empty list.
        val permissions = when (type) {
            "location" -> listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            "camera" -> listOf(Manifest.permission.CAMERA)
            "PhotoLibrary", "storage" -> listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            else -> emptyList()
        }
        // The first block replies '0' to the script and the second opens this app's details page
        // in system Settings; which refusal case runs each is decided inside requestPermissions.
        // On a full grant, checkPermission runs for the same type, so the reply is that check's
        // '1' or '0'.
        activity.requestPermissions(
            permissions,
            {
                callback.invoke("0")
            },
            {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
        ) { allGranted, _, _ ->
            if (allGranted) checkPermission(type, callback)
        }
    }

    /**
     * 打开相册或者相机用于上传图片
     * @param sourceType :
     * 是否打开相机，值为：'album'（相册）' camera' （相机）
     */
    @JSMethod
    fun chooseImage(
        maxCount: Int,
        sourceType: String,
        enabled: Boolean,
        callback: JSCallback
    ) {
        // Any sourceType other than 'camera' opens the image gallery, so 'album' and unknown
        // values behave the same.
        val selectionModel = if (sourceType == "album") {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
        } else if (sourceType == "camera") {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
        } else {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
        }
        // The picker allows up to maxCount items with preview, and turns off the zoom animation,
        // rotation, crop frame and crop grid.
        selectionModel
            .imageEngine(GlideEngine)
            .maxSelectNum(maxCount)
            .isWithVideoImage(true)
            .isPreviewImage(true)
            .isZoomAnim(false)
            .rotateEnabled(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Replies with the list of chosen file paths, or an empty list when the
                    // library reports null.
                    callback.invoke(result?.map { it.path } ?: emptyList<String>())
                }

                // Cancelling sends nothing back, so the script must not wait on a reply in that
                // case.
                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相册或者相机采集视频
     */
    @JSMethod
    fun chooseVideo(
        maxCount: Int,
        sourceType: String,
        enabled: Boolean,
        duration: Int,
        camera: String,
        callback: JSCallback
    ) {
        // Same source choice as chooseImage, restricted to videos: only 'camera' records, every
        // other value opens the gallery.
        val selectionModel = if (sourceType == "album") {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
        } else if (sourceType == "camera") {
            PictureSelector.create(activity).openCamera(PictureMimeType.ofVideo())
        } else {
            PictureSelector.create(activity).openGallery(PictureMimeType.ofVideo())
        }
        // Recording is capped at duration seconds with a fixed 10 second minimum, and
        // videoMaxSecond applies the same duration cap to videos picked from the gallery.
        selectionModel
            .imageEngine(GlideEngine)
            .maxSelectNum(maxCount)
            .isWithVideoImage(true)
            .isPreviewImage(true)
            .isZoomAnim(false)
            .rotateEnabled(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .recordVideoSecond(duration)
            .recordVideoMinSecond(10)
            .videoMaxSecond(duration)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Each chosen video becomes a map with 'path' and 'duration'; a null result
                    // becomes an empty list.
                    callback.invoke(
                        result?.map { mapOf("path" to it.path, "duration" to it.duration) }
                            ?: emptyList<Map<String, Any>>()
                    )
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 获取本地视频的封面图，并返回封面路径
     */
    @JSMethod
    fun getLocalVideoCover(path: String, callback: JSCallback) {
        // The frame is read with no time argument, so the retriever picks it. finally releases the
        // retriever even when setDataSource throws; the exception then leaves the method and no
        // callback is made.
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val frameAtTime = try {
            mediaMetadataRetriever.setDataSource(path)
            mediaMetadataRetriever.frameAtTime
        } finally {
            mediaMetadataRetriever.release()
        }

        // Covers go in VideoFiles.coverPath, which is created if missing, and are named after the
        // video's base name plus .jpg. Extracting the same video twice therefore targets the same
        // file.
        val folder = VideoFiles.coverPath
        FileUtils.createOrExistsDir(folder)
        val coverPath = "$folder/${VideoFiles.fileBaseName(path)}.jpg"
        // The trailing true lets ImageUtils recycle the frame after writing; the path is sent only
        // when the save succeeded.
        if (ImageUtils.save(frameAtTime, coverPath, Bitmap.CompressFormat.JPEG, true)) {
            callback.invoke(coverPath)
        }
    }

    /**
     * 查询app权限的状态，0： 未授权  1： 已授权
     */
    @JSMethod
    fun checkPermission(type: String, callback: JSCallback) {
        // Only one permission is checked per type: 'location' checks coarse location only, and
        // both 'PhotoLibrary' and 'storage' check write storage.
        var permission = ""
        when (type) {
            "location" -> {  // 定位权限
                permission = Manifest.permission.ACCESS_COARSE_LOCATION
            }
            "camera" -> {// 相机权限
                permission = Manifest.permission.CAMERA
            }
            "PhotoLibrary" -> {  // 相册权限
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
            "storage" -> { // 本地存储权限
                permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        }
        val checkResult = ContextCompat.checkSelfPermission(activity, permission)
        // Replies with the strings '1' or '0' rather than booleans, the same form
        // requirePermission sends on its direct '0' reply.
        if (checkResult == PackageManager.PERMISSION_GRANTED) {
            callback.invoke("1")
        } else {
            callback.invoke("0")
        }
    }

    @JSMethod
    fun setActivityImmersionBar(
        immersion: Boolean,
        statusBarColorWhite: Boolean,
        statusBarDarkFont: Boolean,
        needStatusPadding: Boolean
    ) {
        Logs.debug("immersion: $immersion \n statusBarDarkFont: $statusBarDarkFont \n statusBarColorWhite: $statusBarColorWhite  \n needStatusPadding: $needStatusPadding")
        // setImmersionBar applies needStatusPadding and statusBarDarkFont itself; the block picks
        // the bar colour from the other two flags.
        activity.setImmersionBar(needStatusPadding, statusBarDarkFont) {
            // Worked cases: immersion=true with statusBarColorWhite=true gives 'white', which sets
            // a transparent bar. immersion=true with false gives 'black'. immersion=false gives
            // 'default' whatever the colour flag, which sets a white bar with fitsSystemWindows
            // and automatic dark font.
            val result = if (statusBarColorWhite && immersion) {
                "white"
            } else if (!statusBarColorWhite && immersion) {
                "black"
            } else {
                "default"
            }
            when (result) {
                "white" -> {
                    statusBarColor(R.color.transparent)
                }
                "black" -> {
                    statusBarColor(R.color.black)
                }
                else -> {
                    statusBarColor(R.color.white)
                    fitsSystemWindows(true)
                    autoStatusBarDarkModeEnable(true)
                }
            }
        }


    }

    @JSMethod
    fun getInterActionMessages(
        sessionType: Boolean,
        targetId: String,
        startId: Int,
        count: Int = -1,
        callback: JSCallback
    ) {
        // Reads history for targetId starting from startId. sessionType true selects the private
        // conversation and false the system one, and count, -1 by default, is passed through
        // unchanged.
        MessageManager.getHistoryMessages(
            targetId,
            count,
            startId,
            if (sessionType) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.SYSTEM
        ) {
            callback.invoke(it)
        }
    }

    @JSMethod
    fun addOnReceiveMessageListener(targetId: List<String>, callback: JSCallback) {
        // Registers the shared listener only while no callback is stored. Later calls just swap
        // the id list and the callback, so only the most recent callback receives messages.
        if (messageJsCallback == null) {
            MessageManager.addReceiveListener(receiveMessageListener)
        }
        messageTargetIdList.clear()
        messageTargetIdList.addAll(targetId)
        messageJsCallback = callback
    }

    /**
     * 清除消息的未读数量
     */
    @JSMethod
    fun clearMessagesUnreadStatus(
        sessionType: Boolean, targetId: String,
    ) {
        // Uses the same sessionType mapping as getInterActionMessages; success and error are both
        // ignored, so the script gets no reply.
        val conversationType =
            if (sessionType) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.SYSTEM
        IMCenter.getInstance().clearMessagesUnreadStatus(
            conversationType,
            targetId,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            }
        )
    }

    /**
     * 获取未读消息的数量
     * sessionType: 会话类型
     * targetId: 对象id
     */
    @JSMethod
    fun getUnreadCount(sessionType: Boolean, targetId: String, callback: JSCallback) {
        // Queries inside the view model's launch and replies with the count for the chosen
        // conversation type; without a view model there is no reply.
        wxPageViewModel?.launch { callback.invoke(MessageManager.getUnreadCount(targetId, if (sessionType) Conversation.ConversationType.PRIVATE else Conversation.ConversationType.SYSTEM)) }
    }


    /**
     * 根据路径压缩图片，根据文件名作为压缩后的图片名称， 并返回路径
     */
    @JSMethod
    fun compressImageByScale(path: String, maxWidth: Int, callback: JSCallback) {
        // Output goes to tempPath under the source file's own name, so two sources with the same
        // name from different folders write to the same target.
        val imageFile = File(path)
        val compressImagePath =
            "${tempPath}/${imageFile.name}"
        val compressImageFile = File(compressImagePath)

        val degree: Int = ImageUtils.getRotateDegree(path)
        // Returns without a reply when the file cannot be decoded as a bitmap.
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        // Only shrinks, never enlarges. A 4000x3000 image with maxWidth 1080 becomes 1080 wide and
        // 1080*3000/4000 = 810 high, with integer division truncating. An image 800 wide keeps its
        // size.
        val width = if (bitmap.width > maxWidth) maxWidth else bitmap.width
        val height = if (bitmap.width > maxWidth) {
            (maxWidth * bitmap.height) / bitmap.width
        } else {
            bitmap.height
        }

        // The trailing true recycles the decoded original once the scaled copy exists.
        val zoomBitmap = ImageUtils.scale(bitmap, width, height, true)
        // The EXIF rotation read from the original file is applied after scaling, turning about
        // the centre of the scaled bitmap; at 0 degrees the scaled bitmap is saved as it is.
        val result =
            ImageUtils.save( if (degree != 0)
                ImageUtils.rotate(
                    zoomBitmap,
                    degree,
                    zoomBitmap.width / 2f,
                    zoomBitmap.height / 2f,
                    true
                ) else {
                zoomBitmap
            }, compressImageFile, Bitmap.CompressFormat.JPEG, true)
        Logs.error(compressImageFile.absoluteFile.toString())
        // The absolute path is sent only after a successful save.
        if (result) {
            callback.invoke(compressImageFile.absolutePath)
        }
    }

    /**
     * 创建分享
     */
    @JSMethod
    fun createShare(data: String, callback: JSCallback) {
        // createShare runs in the view model's coroutine and its result goes back to the script
        // unchanged.
        wxPageViewModel?.let { viewModel ->
            viewModel.launch {
                callback.invoke(viewModel.createShare(data))
            }
        }
    }

    /**
     * 下载文件
     */
    @JSMethod
    fun downloadFile(url: String, callback: JSCallback) {
        // Downloads into downloadPath under the name derived from the URL. The start and failure
        // hooks are empty, so only success answers, with the value the repository passes.
        wxPageViewModel?.let { viewModel ->
            viewModel.uploadRepository.createDownloadTask(
                url,
                getFileName(url),
                downloadPath,
                onStart = {},
                onFailure = {},
                onSuccess = { callback.invoke(it) }
            )
        }
    }

    /**
     * 获取image图片的width height
     */
    @JSMethod
    fun getImageInfo(url: String, callback: JSCallback) {
        // Loads the whole bitmap through Glide, tied to the activity's lifecycle, just to read its
        // size; width and height are sent as strings. Nothing is sent if the load fails, because
        // only ready and cleared are handled.
        Glide.with(activity).asBitmap().load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.invoke(mutableMapOf("width" to "${resource.width}", "height" to "${resource.height}"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     *  获取用户的信息
     */
    @JSMethod
    fun getUserInfo(uid: String, callback: JSCallback) {
        wxPageViewModel?.let { viewModel ->
            viewModel.launch {
                // An empty uid means the current user from UserInfoManager; any other uid fetches
                // that user's public profile. Both cases are wrapped as {data: ...}.
                val userInfo = if (uid.isNotEmpty()) {
                    viewModel.userInfoRepository.getUserPublicInfo(uid).data
                } else {
                    UserInfoManager.getUserInfo()
                }
                callback.invoke(mapOf("data" to userInfo))
            }
        }
    }

    /**
     * 获取用户爱心值
     */
    @JSMethod
    fun getUserLoveScore(uid: String, callback: JSCallback) {
        wxPageViewModel?.let { viewModel ->
            viewModel.launch {
                // Unlike getUserInfo, the current user is also fetched from the server by id, and
                // the reply is the bare data object with no 'data' wrapper. An empty string is
                // used as the id when no user is stored.
                val userId = if (uid.isNotEmpty()) {
                    uid
                } else {
                    UserInfoManager.getUserInfo()?.uid ?: ""
                }
                callback.invoke(viewModel.userInfoRepository.getUserPublicInfo(userId).data)
            }
        }
    }

    /**
     * 获取相册文件夹的最新图片
     */
    @JSMethod
    fun loadAllMediaFolders(callback: JSCallback) {
        // Needs both storage permissions; if they are not all granted, nothing is reported to the
        // script.
        activity.requestPermissionsWithCallback(
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) { allGranted, _, _ ->
            if (allGranted) {
                // Sets the library's shared config singleton to all media types before querying,
                // so images and videos are both counted.
                PictureSelectionConfig.getInstance().chooseMode = PictureMimeType.ofAll()
                // ForwardingListener wraps the script callback, and the unchecked cast gives it
                // the folder-listener type the loader expects.
                @Suppress("UNCHECKED_CAST")
                LocalMediaPageLoader.getInstance(activity).loadAllMedia(
                    ForwardingListener(callback) as OnQueryDataResultListener<LocalMediaFolder>
                )
            }
        }
    }

    /**
     * 分页获取相册文件夹的媒体数据
     */
    @JSMethod
    fun loadPageMediaData(folderId: String, page: Int, limit: Int, callback: JSCallback) {
        // An empty folder id answers with an empty list at once, before toLong would be reached.
        if (TextUtils.isEmpty(folderId)) {
            callback.invoke(emptyList<Any>())
            return
        }
        activity.requestPermissionsWithCallback(
            listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        ) { allGranted, _, _ ->
            if (allGranted) {
                PictureSelectionConfig.getInstance().chooseMode = PictureMimeType.ofAll()
                // folderId must parse as a Long, and the same limit value fills both of the size
                // arguments that follow page.
                LocalMediaPageLoader.getInstance(activity).loadPageMediaData(
                    folderId.toLong(),
                    page,
                    limit,
                    limit,
                    ListenerDispatcher(callback)
                )
            }
        }
    }

    /**
     * 选择本地文件上传
     */
    @JSMethod
    fun uploadFile(path: String, callback: JSCallback) {
        // Images that carry an EXIF rotation are re-saved upright into tempPath before upload.
        // Other files, and images whose rotated copy fails to save, upload from the original path.
        wxPageViewModel?.let { viewModel ->
            var uploadPath = path
            // inJustDecodeBounds reads only the header. outWidth is -1 when the file is not a
            // decodable image, and that is how non-images skip the rotation step.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            if (-1 != options.outWidth) {
                val degree = ImageUtils.getRotateDegree(path)
                if (degree != 0) {
                    val bitmap = BitmapFactory.decodeFile(path)
                    val zoomBitmap = ImageUtils.rotate(
                        bitmap,
                        degree,
                        bitmap.width / 2f,
                        bitmap.height / 2f,
                        true
                    )
                    val targetPath = "${tempPath}/${File(path).name}"
                    if (ImageUtils.save(
                            zoomBitmap,
                            File(targetPath),
                            Bitmap.CompressFormat.JPEG,
                            true
                        )
                    ) {
                        uploadPath = targetPath
                    }
                }
            }
            viewModel.launch {
                // Sends the field name 'file', a millisecond timestamp and the path. Success
                // replies with a JSON string {"data": ...}, and failure passes the repository's
                // value as it is.
                viewModel.uploadRepository.upload(
                    "file", "${System.currentTimeMillis()}", uploadPath,
                    onFailure = { callback.invoke(it) },
                    onSuccess = { callback.invoke(JSONObject(mapOf("data" to it)).toString()) }
                )
            }
        }
    }

    /**
     * 本地文件上传
     * @param localPath 本地路径
     * @param remotePath 上传至的远程目录
     * @param uploadType 上传方式
     */
    @JSMethod
    fun uploadFileV2(
        localPath: String, remotePath: String = "", uploadType: Int = 1,
        callback: JSCallback
    ) {
        // No rotation step here, unlike uploadFile. Failure is reported as {message} and success
        // as {filePath}, and remotePath is passed on to the repository.
        wxPageViewModel?.let { viewModel ->
            viewModel.launch {
                viewModel.uploadRepository.upload(
                    "file", "${System.currentTimeMillis()}", localPath, remotePath,
                    onFailure = { callback.invoke(mutableMapOf("message" to it)) },
                    onSuccess = { callback.invoke(mapOf("filePath" to it)) }
                )
            }
        }
    }

    /**
     * 图片上传
     * @param localPath 本地路径
     * @param remotePath 上传至的远程目录
     * @param uploadType 上传方式
     */
    @JSMethod
    fun uploadImage(
        localPath: String, remotePath: String = "", uploadType: Int = 1,
        projectId: String? = "", callback: JSCallback
    ) {
        wxPageViewModel?.let { viewModel ->
            viewModel.launch {
                // Success replies with {url}. Failure passes the repository's value directly
                // instead of under 'message' as the other upload methods do.
                viewModel.uploadRepository.uploadImage(localPath, remotePath, onFailure = { callback.invoke(it) }) {
                    callback.invoke(mapOf("url" to it))
                }
            }
        }
    }

    /**
     * 视频上传
     * @param localPath 本地路径
     * @param remotePath 上传至的远程目录
     * @param uploadType 上传方式
     */
    @JSMethod
    fun uploadVideo(localPath: String, remotePath: String = "", uploadType: Int = 1, callback: JSCallback) {
        wxPageViewModel?.let { viewModel ->
            viewModel.launch {
                // No progress listener. Failure is reported as {message} and success as {url}.
                viewModel.uploadRepository.uploadVideo(localPath, remotePath, onProgress = null,
                    onFailure = { callback.invoke(mutableMapOf("message" to it)) }) {
                    callback.invoke(mapOf("url" to it))
                }
            }
        }
    }

    /**
     * 头像上传
     * @param localPath 本地路径
     * @param remotePath 上传至的远程目录
     * @param uploadType 上传方式
     */
    @JSMethod
    fun uploadAvatar(
        localPath: String, remotePath: String = "", uploadType: Int = 1,
        projectId: String? = "", callback: JSCallback
    ) {
        wxPageViewModel?.let { viewModel ->
            viewModel.launch {
                // Success nests the URL as {data: {url}}, a different shape from uploadImage and
                // uploadVideo.
                viewModel.uploadRepository.uploadAvatar(localPath, remotePath, onProgress = null,
                    onFailure = { callback.invoke(mutableMapOf("message" to it)) }) {
                    callback.invoke(mapOf("data" to mapOf("url" to it)))
                }
            }
        }
    }


    /**
     * 选择本地文档上传
     */
    @JSMethod
    fun uploadOfficeFile(path: String, callback: JSCallback) {
        wxPageViewModel?.let { viewModel ->
            if (TextUtils.isEmpty(path)) {
                // The empty-path reply sits inside let, so it only happens when a view model
                // exists; the return leaves the whole method.
                callback.invoke("path is empty")
                return
            }
            viewModel.launch {
                val result = viewModel.uploadRepository.uploadAnnex(path)
                // Success replies with a JSON string {"data": ...}. Failure replies with the
                // server message, or with a fixed Chinese text meaning 'upload failed' when that
                // message is null.
                if (result.isSuccess()) {
                    callback.invoke(JSONObject(mapOf("data" to result.data)).toString())
                } else {
                    callback.invoke(result.msg ?: "上传失败")
                }
            }
        }
    }

    /**
     * 获取定位信息
     */
    @JSMethod
    fun getLocation(callback: JSCallback) {
        // Asks for fine and coarse location. Both refusal blocks show the same location-permission
        // dialog but continue differently once the user agrees.
        activity.requestPermissions(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            {
                // Agreeing here runs getLocation again from the start, which requests the
                // permissions anew.
                activity.showLocationDailog(activity.getString(R.string.location_permission)) {
                    if (it) {
                        getLocation(callback)
                    }
                }
            },
            {
                // Agreeing here does not retry; it replies with zero coordinates and an empty
                // address and path.
                activity.showLocationDailog(activity.getString(R.string.location_permission)) {
                    if (it) {
                        callback.invoke(
                            mapOf(
                                "longitude" to 0,
                                "latitude" to 0,
                                "address" to "",
                                "path" to ""
                            )
                        )
                    }
                }
            }
        ) { allGranted, _, _ ->
            // the listener answers the page and saves the place
            if (allGranted && !LocationHelper.requestLocation(activity, 0L, 0L, WxLocationListener(callback, this))) {
                "未获取定位".showToast()
                // Reached only when requestLocation returns false. After the toast, the reply
                // carries zero coordinates and the 'no location' text as address, with no 'path'
                // key.
                callback.invoke(
                    mapOf("longitude" to 0, "latitude" to 0, "address" to "未获取定位")
                )
            }
        }

    }

    /**
     *  启动原生的短视频拍摄界面
     */
    @JSMethod
    fun navigateToReleaseAll(data: String) {
        // Same flow as navigateToVideoForResult without a callback, so the stored flag is false
        // and the view model's mediaCallback is cleared.
        navigateToRelease(data)
    }


    /**
     * 启动原生的短视频拍摄界面，并回调结果
     */
    @JSMethod
    fun navigateToVideoForResult(
        data: String,
        callback: JSCallback
    ) {
        navigateToRelease(data, callback)
    }

    /**
     * Shared by both release entry points. Once camera, audio and storage are granted, it resets
     * the upload parameters, records whether a reply is expected, parses data and opens
     * ReleaseAllActivity.
     */
    private fun navigateToRelease(data: String, callbackData: JSCallback? = null) {
        val permissionList = listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        activity.requestPermissionsWithCallback(permissionList) { allGranted, _, _ ->
            if (allGranted) {
                val uploadVideoInstance = UploadVideoManager
                // Cleared first, so a parse failure below cannot leave parameters from an earlier
                // release in place.
                uploadVideoInstance.releaseParams = null
                // ReleaseAllDetailActivity hands the recorded video back instead of opening when this is set
                MmkvHelper.store { putBoolean("need_video_callback", callbackData != null) }
                // The callback is kept on the view model's mediaCallback; a null callbackData
                // clears an earlier one.
                wxPageViewModel?.mediaCallback = callbackData
                // Malformed JSON is only logged, and ReleaseAllActivity still opens with
                // releaseParams null.
                try {
                    Moshi.Builder().build().adapter(ReleaseParamsEntity::class.java).fromJson(data)
                        ?.let {
                            uploadVideoInstance.releaseParams = it
                        }
                } catch (e: Exception) {
                    Logs.error(e.toString())
                }
                activity.startActivity(
                    Intent(activity, ReleaseAllActivity::class.java)
                )
            }
        }
    }

    /**
     * shake view
     */
    @JSMethod
    fun shakeToEdit(data: String, callback: JSCallback) {
        // Keeps at most one ShakeView in the root: older ones are removed before the new one is
        // added. Walking from the last index down keeps the indices still to visit valid while
        // views are removed.
        rootView?.let { parent ->
            // remove exist shake view.
            (parent.childCount - 1 downTo 0).forEach {
                val childAt = parent.getChildAt(it)
                if (childAt is ShakeView) {
                    parent.removeView(childAt)
                }
            }

            val shakeView = ShakeView(activity)
            shakeView.data = data
            // Whatever the view reports on completion is passed to the script as it is.
            shakeView.setOnCompletionListener { callback.invoke(it) }
            parent.addView(shakeView)
        }
    }

    /**
     * 停止抖动
     */
    @JSMethod
    fun stopShake() {
        // Removes the first ShakeView found and returns at once, which also avoids reading indices
        // that shifted after the removal.
        rootView?.let { parent ->

            (0..parent.childCount - 1).forEach {
                val childAt = parent.getChildAt(it)
                if (childAt is ShakeView) {
                    parent.removeView(childAt)
                    return
                }
            }
        }
    }

    @JSMethod
    fun shareLocal(data: String, callback: JSCallback) {
        // The dialog is built from the script's JSON, and its callback forwards the second
        // argument and returns true. show can throw, for instance after the activity has saved its
        // state, so the error is printed instead of escaping the bridge call.
        val transaction = activity.supportFragmentManager
        val shareFragment = ShareAndSettingDialog.newInstanceFromJson(data)
        shareFragment.callback = { _, it -> callback.invoke(it); true }
        try {
            shareFragment.show(transaction, shareFragment.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as shareLocal: the same dialog built the same way from data.
     */
    @JSMethod
    fun goShareAndSetV2(data: String, callback: JSCallback) {
        val transaction = activity.supportFragmentManager
        val shareFragment = ShareAndSettingDialog.newInstanceFromJson(data)
        shareFragment.callback = { _, it -> callback.invoke(it); true }
        try {
            shareFragment.show(transaction, shareFragment.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JSMethod
    fun goShareAndSet(data: String, callback: JSCallback) {
        val transaction = activity.supportFragmentManager
        // The older dialog reads a Parcelable ShareAndSettingEntity under 'share_setting_info'.
        // Empty data or a parse error leaves that key out of the bundle, but the dialog is still
        // shown.
        val shareFragment = ShareAndSettingOldDialog()
        val bundle = Bundle()
        if (!TextUtils.isEmpty(data)) {
            try {
                Logs.debug(data)
                bundle.putParcelable(
                    "share_setting_info",
                    Moshi.Builder().build().adapter(ShareAndSettingEntity::class.java).fromJson(data)
                )
            } catch (e: Exception) {
                Logs.error(e.toString())
            }
        }
        shareFragment.arguments = bundle
        shareFragment.callback = { _, it -> callback.invoke(it); true }
        try {
            shareFragment.show(transaction, shareFragment.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 启动直播推流
     */
    @JSMethod
    fun startPushLive() {
        // Started by an implicit action, so an activity must declare this action in its intent
        // filter for the call to resolve.
        activity.startActivity(Intent().apply { action = "jr.yaodian.live.push" })
    }

    /**
     * 进入直播详情的页面
     */
    @JSMethod
    fun startPullLive(position: Int, data: String) {
        // data must be a JSON array of LiveEntity; a null parse result skips the launch.
        val liveEntity = Moshi.Builder().build()
            .adapter<List<LiveEntity>>(TypeUtils.newParameterizedType(List::class.java, LiveEntity::class.java))
            .fromJson(data)
        liveEntity?.let {
            activity.startActivity(Intent().apply {
                action = "jr.yaodian.live.pull"
                // The tapped position and the whole list go to PullLiveActivity.createArgs and
                // travel as extras of the implicit pull intent.
                putExtras(PullLiveActivity.createArgs(position, it))
            })
        }
    }

    /**
     * on message content event
     */
    @JSMethod
    fun noticeApp(data: String) {
        wxPageViewModel?.let { viewModel ->
            viewModel.moshi.adapter(JSEntity::class.java).fromJson(data)?.let {
                Logs.info("noticeApp: $data")
                // noticeType picks the event: 2 and 3 share one code, 7 and 8 carry an
                // 'app_id_bizId' string, 9 carries the whole entity, and any other value posts
                // nothing. For example, type 7 with app_id 'a' and bizId '5' posts 34 with 'a_5'.
                when (it.noticeType) {
                    2, 3 -> EventPoster.post(19)
                    4 -> EventPoster.post(20)
                    5 -> EventPoster.post(21)
                    6 -> EventPoster.post(22)
                    7 -> EventPoster.post(34, "${it.app_id}_${it.bizId}")
                    8 -> EventPoster.post(35, "${it.app_id}_${it.bizId}")
                    9 -> EventPoster.post(37, it)
                }
            }
        }
    }

    @JSMethod
    fun refreshVideoListFollowState(data: String) {
        val videoFollowUserEntity =
            Moshi.Builder().build().adapter(VideoFollowUserEntity::class.java).fromJson(data)
        videoFollowUserEntity?.let {
            // Posts the parsed follow state as event 10030; a null parse posts nothing.
            EventPoster.post(10030, it)
        }
    }

    /**
     * Unregisters the message listener only when a callback marks it as registered, and clears
     * that callback so a later registration would add it again. Location updates are stopped
     * before the superclass teardown runs.
     */
    override fun onActivityDestroy() {
        messageJsCallback?.let {
            MessageManager.removeReceiveListener(receiveMessageListener)
            messageJsCallback = null
        }
        LocationHelper.stopLocationUpdates()
        super.onActivityDestroy()
    }

    /**
     * Pause and resume reach the ShakeView only after the superclass hooks have run.
     */
    override fun onActivityPause() {
        super.onActivityPause()
        onShakeViewPause()
    }

    override fun onActivityResume() {
        super.onActivityResume()
        onShakeViewResume()
    }

    /**
     * Stops at the first ShakeView, which is enough because shakeToEdit keeps at most one in the
     * root.
     */
    private fun onShakeViewPause() {
        rootView?.let { parent ->
            (0..parent.childCount - 1).forEach {
                val childAt: View = parent.getChildAt(it)
                if (childAt is ShakeView) {
                    childAt.pause()
                    return
                }
            }
        }
    }

    private fun onShakeViewResume() {
        rootView?.let { parent ->
            (0..parent.childCount - 1).forEach {
                val childAt: View = parent.getChildAt(it)
                if (childAt is ShakeView) {
                    childAt.resume()
                    return
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    @JSMethod
    fun aliPay(paymentInfo: String, callback: JSCallback) {
        // The final flag selects the payment channel inside payWithPlatform: false here and true
        // in wechatPay.
        wxPageViewModel?.payWithPlatform(activity, paymentInfo, callback, false)
    }

    /**
     * 微信支付
     */
    @JSMethod
    fun wechatPay(paymentInfo: String, callback: JSCallback) {
        wxPageViewModel?.payWithPlatform(activity, paymentInfo, callback, true)
    }


    /**
     * 分享
     */
    @JSMethod
    fun shareFriend(data: String) {
        // Parses with a fresh Moshi instance rather than the view model's, converts through
        // toPreShareEntity and dispatches with target 1; shareWechat does the same with target 0.
        wxPageViewModel?.let {
            val entity = Moshi.Builder().build().adapter(JSEntity::class.java).fromJson(data)
            entity?.let { text ->
                it.dispatchShare(1, it.toPreShareEntity(text))
            }

        }
    }

    /**
     * 分享
     */
    @JSMethod
    fun shareWechat(data: String) {
        wxPageViewModel?.let {
            val entity = Moshi.Builder().build().adapter(JSEntity::class.java).fromJson(data)
            entity?.let { text ->
                it.dispatchShare(0, it.toPreShareEntity(text))
            }
        }
    }

    /**
     * 弹出分享框
     */
    @JSMethod
    fun share(data: String) {
        // Does not share directly. It posts the entity to preShareLiveData, and postValue delivers
        // it to observers on the main thread.
        wxPageViewModel?.let {
            val entity = it.moshi.adapter(JSEntity::class.java).fromJson(data)
            entity?.let { text ->
                it.preShareLiveData.postValue(it.toPreShareEntity(text))
            }
        }
    }

    /**
     * 根据url分享
     */
    @JSMethod
    fun shareWithUrl(data: String, type: Int, callback: JSCallback) {
        // Types 0 and 1 store the callback on the view model and dispatch a link share with
        // contentType 1 to target 0 or 1. Type 2 downloads the URL into filesPath as
        // '<seconds>.jpg' and replies {url, path}; for example, 12345678 ms names the file
        // '12345.jpg'. Other types do nothing.
        wxPageViewModel?.let { viewModel ->
            when (type) {
                0 -> {
                    viewModel.shareCallback = callback
                    viewModel.dispatchShare(0, PreShareEntity(link = data, contentType = 1))
                }
                1 -> {
                    viewModel.shareCallback = callback
                    viewModel.dispatchShare(1, PreShareEntity(link = data, contentType = 1))
                }
                2 -> {
                    viewModel.uploadRepository.createDownloadTask(
                        data,
                        "${System.currentTimeMillis() / 1000}.jpg",
                        filesPath,
                        onStart = {},
                        onFailure = { viewModel.shareCallback = null },
                        onSuccess = { callback.invoke(mapOf("url" to data, "path" to it)) }
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * 显示或隐藏底部导航栏
     */
    @JSMethod
    fun showTabBar(show: String) {
        (activity as? MainActivity)?.let { mainActivity ->
            val binding = mainActivity.binding
            // the tab bar (this layout has no divider or shadow under it)
            val tabBar = mainActivity.findViewById<View>(R.id.shell_tab_bar)
            // Only acts in a MainActivity host. Hiding the bar anchors the fragment container's
            // bottom to the parent, and showing it anchors that bottom to the top of the bar. Any
            // value other than "0" shows the bar.
            val layoutParams = binding.fragmentContainer.layoutParams as ConstraintLayout.LayoutParams
            if (TextUtils.equals(show, "0")) {
                tabBar.visibility = View.GONE
                layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                tabBar.visibility = View.VISIBLE
                layoutParams.bottomToTop = R.id.shell_tab_bar
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            // Assigning the params back makes the view request a new layout, so the constraint
            // change takes effect.
            binding.fragmentContainer.layoutParams = layoutParams
        }
    }

    /**
     * 进入某个页面
     */
    @JSMethod
    fun startNewPage(url: String) {
        // startNewPage and navigateTo are identical: both pass the URL to UrlRouter.openUrl from
        // this activity.
        UrlRouter.openUrl(activity, url)
    }

    /**
     * 本地页面跳转
     */
    @JSMethod
    fun navigateTo(url: String) {
        UrlRouter.openUrl(activity, url)
    }

    @JSMethod
    fun redirectTo(url: String) {
        // Opens the target first and then finishes this page, so the new page takes this one's
        // place in the back stack.
        UrlRouter.openUrl(activity, url)
        activity.finish()
    }

    /**
     * 关闭当前页面
     */
    @JSMethod
    fun finishPage() {
        activity.finish()
    }



    @JSMethod
    fun saveImageToPhotosAlbum(path: String, callback: JSCallback) {
        // Decodes the whole file and saves it to the album as a JPEG at quality 100, without
        // recycling the bitmap; the library's result goes to the script unchanged.
        val bitmap = BitmapFactory.decodeFile(path)
        val result =
            ImageUtils.save2Album(bitmap, "", Bitmap.CompressFormat.JPEG, 100, false)
        callback.invoke(result)
    }

    @JSMethod
    fun scanCode() {
        // Opens the QR scanner only after camera and storage are granted; no scan result comes
        // back through this module.
        activity.requestPermissionsWithCallback(
            listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { allGranted, _, _ ->
            if (allGranted) {
                activity.startActivity(Intent(activity, CaptureQRActivity::class.java))
            }
        }
    }

    @JSMethod
    fun chooseFile(maxCount: Int, type: String, extension: String, callback: JSCallback) {
        // The callback is stored as the view model's pickFileCallback, and the built intent is
        // posted to activityResultLiveData instead of being started here, so whatever observes
        // that LiveData launches the picker.
        wxPageViewModel?.let {
            it.pickFileCallback = callback
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                when (type) {
                    "all" -> {
                        setType("*/*")//无类型限制
                    }
                    "video" -> {
                        setType("video/*") //选择视频
                    }
                    "audio" -> {
                        setType("audio/*") //选择音频
                    }
                    "image" -> {
                        setType("image/*") //选择图片
                    }
                    "file" -> {
                        // For 'file', EXTRA_MIME_TYPES carries the list of office and PDF types
                        // the picker filters on. A type string outside the five named ones sets no
                        // MIME type.
                        setType(
                            "application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document|application/vnd.ms-powerpoint|application/vnd.openxmlformats-officedocument.presentationml.presentation|application/pdf"
                        )
                        putExtra(
                            Intent.EXTRA_MIME_TYPES,
                            arrayOf(
                                "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/vnd.ms-powerpoint",
                                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                "application/pdf",
                                "application/vnd.ms-excel application/x-excel",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
            // Multiple selection is turned on only when maxCount exceeds 1; the exact count is not
            // enforced by the intent.
            intent.putExtra(
                Intent.EXTRA_ALLOW_MULTIPLE,
                maxCount > 1
            )
            // CATEGORY_OPENABLE restricts results to content that can be opened as a stream, and
            // the read-grant flag is added to the intent.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            it.activityResultLiveData.postValue(intent)
        }
    }


    /**
     * 播放短视频
     */
    @JSMethod
    fun pushListPlayerView(data: String, callback: JSCallback) {
        // Hands the JSON straight to the view model's playVideo, the same call pushPlayerView
        // makes.
        wxPageViewModel?.playVideo(data)
    }


    /**
     * 播放短视频
     */
    @JSMethod
    fun pushPlayerView(data: String) {
        wxPageViewModel?.playVideo(data)
    }

    /**
     * 播放短视频
     */
    @JSMethod
    fun pushVideoWithDic(data: String) {
        // Empty data returns at once. A missing key makes getString throw JSONException, which is
        // logged, and no screen opens.
        if(TextUtils.isEmpty(data)) return
        try {
            val jsonObject = JSONObject(data)
            val appId = jsonObject.getString("app_id")
            val objId = jsonObject.getString("objId")
            val videoId = jsonObject.getString("video_id")
            val intent = Intent(activity, SingleVideoPlayActivity::class.java)
            activity.startActivity(
                intent.putExtras(
                    SingleVideoPlayActivity.ArgsFactory.buildArguments(
                        videoId,
                        appId,
                        objId
                    )
                )
            )
        } catch (e: Exception) {
            Logs.error(e.toString())
        }
    }

    /**
     *  判断当前有没有上传的任务视频
     */
    @JSMethod
    fun isUploadingVideo(callback: JSCallback) {
        val uploadVideoInstance = UploadVideoManager
        // Replies '1' while UploadVideoManager reports an upload in progress, otherwise '0'.
        callback.invoke(if (uploadVideoInstance.isUploading()) "1" else "0")
    }

    /**
     *  从圈子页进入短视频编辑页
     */
    @JSMethod
    fun uploadVideoFromCircle(data: String, callback: JSCallback) {
        wxPageViewModel?.let {
            val uploadVideoInstance = UploadVideoManager
            // Only one video upload runs at a time: while one is active a toast is shown and the
            // script gets no reply.
            if (uploadVideoInstance.isUploading()) {
                showToastRes(R.string.video_upload_in_progress)
            } else {
                try {
                    // The callback is stored as permissionCallback before parsing and as
                    // mediaCallback only after a successful parse. The screen opens inside launch,
                    // after the parameters are set.
                    uploadVideoInstance.releaseParams = null  // 清空之前的上传任务
                    it.permissionCallback = callback
                    it.moshi.adapter(ReleaseParamsEntity::class.java).fromJson(data)
                        ?.let { releaseEntity ->
                            it.launch {
                                uploadVideoInstance.releaseParams = releaseEntity
                                it.mediaCallback = callback
                                activity.startActivity(
                                    Intent(activity, ReleaseAllActivity::class.java)
                                )
                            }
                        }
                } catch (e: Exception) {
                    Logs.error(e.toString())
                }
            }
        }
    }

    @JSMethod
    fun previewMedia(type: String, list: List<String>, position: Int) {
        // Opens PreviewMediaActivity through the view model with the media type, the paths and the
        // start index; the last argument is fixed at false.
        wxPageViewModel?.let { viewModel ->
            viewModel.startActivity(
                PreviewMediaActivity::class.java,
                PreviewMediaActivity.buildArguments(type, list, position, false)
            )
        }
    }

    @JSMethod
    fun vibrate() {
        // From Android 12 (API 31) the default vibrator comes from VibratorManager; older versions
        // get the Vibrator service directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // The pattern waits 50 ms and then vibrates for 50 ms, and repeat index -1 plays it once.
        vibrator.vibrate(longArrayOf(50L, 50L), -1)
    }

    @JSMethod
    fun playAudioRight() {
        // Creates a new MediaPlayer on each call and releases it in its own completion listener,
        // so overlapping sounds each free their own player.
        MediaPlayer.create(activity.applicationContext, R.raw.music_1).apply { setOnCompletionListener { it.release() } }.start()
    }

    @JSMethod
    fun playAudioWrong() {
        // Same steps as playAudioRight, with the other raw sound.
        MediaPlayer.create(activity.applicationContext, R.raw.music_2).apply { setOnCompletionListener { it.release() } }.start()
    }
}
