/*
 * Backs a Weex page: JS calls store a JSCallback in one of the callback fields and start an
 * outside action, and the answer comes back later through onActivityResult, onMessageEvent, or the
 * share/pay callbacks onSuccess, onError and onCancel, which invoke the stored callback. Most of
 * these handlers clear their field after answering so a later result does not reach an old
 * request. A picked document is turned into a file path, or copied into the temp folder when no
 * path can be found, and reported together with a guessed MIME type. Share requests are mapped
 * from JSEntity to PreShareEntity, using currentUrl as the page path, and are either shared as an
 * image or logged on the server before the returned web page is shared.
 */
package jr.yaodian.tv.weex

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.net.URLConnection
import com.squareup.moshi.Moshi
import com.taobao.weex.bridge.JSCallback
import com.pelvilia.platform.AliPay
import com.pelvilia.platform.WeChat
import dagger.hilt.android.lifecycle.HiltViewModel
import app.social.PayParams
import app.social.PayResp
import app.social.ShareResponse
import app.social.SocialPlatform
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.repository.model.home.PreShareEntity
import jr.yaodian.repository.model.video.PlayEntity
import jr.yaodian.shortvideo.ext.VideoInfo
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity
import event.EventEntity
import logging.Logs
import app.ui2.showToast
import app.image.matrix.VideoFiles
import app.file.getDataColumn
import app.file.tempPath
import tv.fenrorix.share.vm.ShareViewModel
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class WXPageViewModel @Inject constructor(
    application: Application,
    val logRepository: LogRepository,
    val uploadRepository: UploadRepository,
    val userInfoRepository: UserInfoRepository,
    val homeRepository: HomeRepository,
    val moshi: Moshi
) : ShareViewModel(application, logRepository) {

    val activityResultLiveData = MutableLiveData<Intent>()

    /**
     * Turns on event-bus delivery so onMessageEvent receives the permission, media and refresh
     * events.
     */
    override fun isEventBusEnabled() = true

    /**
     * Must be set before the picker is launched: onActivityResult does nothing while it is null.
     */
    var pickFileCallback: JSCallback? = null

    /**
     * Answered with "1" on event 10005 and "0" on event 10045, and not reset afterwards.
     */
    var permissionCallback: JSCallback? = null

    var mediaCallback: JSCallback? = null

    /**
     * Receives "onComplete", "onError:<message>" or "onCancel".
     */
    var shareCallback: JSCallback? = null

    /**
     * Receives the PayResp resultStatus on success and "0" on error or cancel.
     */
    var payCallback: JSCallback? = null

    val preShareLiveData = MutableLiveData<PreShareEntity>()

    val refreshLiveData = MutableLiveData<Boolean>()

    /**
     * Becomes the path of every PreShareEntity built here; null is turned into "".
     */
    var currentUrl: String? = ""

    @SuppressLint("Range")
    override fun onActivityResult(result: ActivityResult) {
        val jsCallback = pickFileCallback ?: return
        val paths = arrayListOf<Uri?>()
        val data = result.data
        // A multi-select result carries clipData, and a single pick carries data. Only the first
        // URI is used further down.
        data?.let {
            if (it.clipData != null) {
                for (i in 0 until it.clipData!!.itemCount) {
                    paths.add(it.clipData!!.getItemAt(i).uri)
                }
            } else {
                paths.add(it.data)
            }
        }
        // With no selection, the method returns without invoking or clearing the callback.
        if (paths.isEmpty()) return
        val uri = paths[0] ?: return
        Logs.debug("onActivityResult: $uri")
        val context = getApplication<Application>()
        var path: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            when {
                "com.android.externalstorage.documents" == uri.authority -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // For example, docId "primary:DCIM/a.jpg" splits into "primary" and
                    // "DCIM/a.jpg" and becomes <external storage dir>/DCIM/a.jpg. Other volumes
                    // leave path null and fall through to the copy below.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, true)) {
                        path = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
                "com.android.providers.downloads.documents" == uri.authority -> {
                    // Ids such as "msf:123" or "raw:/storage/..." are not numbers; those are copied below.
                    val id = DocumentsContract.getDocumentId(uri).toLongOrNull()
                    if (id != null) {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            id
                        )
                        path = getDataColumn(context, contentUri, null, null)
                    }
                }
                "com.android.providers.media.documents" == uri.authority -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // For example, "image:45" selects the Images table and queries _id=45. Unknown
                    // prefixes search the general external Files table.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    val contentUri = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaStore.Files.getContentUri("external")
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    path = getDataColumn(context, contentUri, selection, selectionArgs)
                }
            }
        } else if ("content".equals(uri.scheme, true)) {
            // For this provider, the last path segment is reported as the path without any query.
            path = if ("com.google.android.apps.photos.content" == uri.authority) {
                uri.lastPathSegment
            } else {
                getDataColumn(context, uri, null, null)
            }
        } else if ("file".equals(uri.scheme, true)) {
            path = uri.path
        }
        if (TextUtils.isEmpty(path)) {
            // No resolvable path: copy the content into the temp folder and report the copy
            var cursor: Cursor? = null
            try {
                // Only content URIs are queried. For any other scheme, cursor stays null, nothing
                // is reported, and the callback is still cleared.
                if (uri.scheme.equals("content", false)) {
                    cursor = context.contentResolver.query(uri, null, null, null, null)
                }
                if (cursor != null && cursor.moveToFirst()) {
                    // Taking File.name drops any directory part of the display name, so "a/b.pdf"
                    // becomes "b.pdf". Empty, "." and ".." names are then refused.
                    val fileName = File(
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)).toString()
                    ).name
                    val file = File(tempPath + "/" + fileName)
                    // Append is false, so an earlier temp file with the same name is overwritten.
                    if (fileName.isNotEmpty() && fileName != "." && fileName != ".." && FileIOUtils.writeFileFromIS(
                            file,
                            context.contentResolver.openInputStream(uri),
                            false
                        )
                    ) {
                        path = file.absolutePath
                        // The type is guessed from the file extension alone and may be null for
                        // unknown extensions.
                        val mimeType = URLConnection.guessContentTypeFromName(file.path)
                        val result = mapOf(
                            Pair("path", path),
                            Pair("mimeType", mimeType)
                        )
                        Logs.debug("copy:$result")
                        jsCallback.invoke(result)
                    }
                }
            } catch (e: Exception) {
                // On failure, the error is only logged, and the finally block clears the callback
                // without ever invoking it.
                Logs.error(e.toString())
            } finally {
                cursor?.close()
                pickFileCallback = null
            }
        } else {
            val mimeType = URLConnection.guessContentTypeFromName(path)
            val result = mapOf(Pair("path", path), Pair("mimeType", mimeType))
            Logs.debug(result.toString())
            jsCallback.invoke(result)
            pickFileCallback = null
        }
    }

    /**
     * Runs the base handling first, then answers the matching callback by event id. Other ids are
     * ignored.
     */
    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            10005 -> {
                permissionCallback?.invoke("1")
            }
            10045 -> {
                permissionCallback?.invoke("0")
            }
            10049 -> {
                // The list is passed through as is, and mediaCallback stays set for later events.
                mediaCallback?.invoke(entity.data as List<*>)
            }
            10043 -> {
                mediaCallback?.let {
                    val info = entity.data as VideoInfo
                    // A video already in the media store reports contentPath, falling back to
                    // videoPath when contentPath is empty. Otherwise the video is saved to the
                    // gallery and the returned URI is resolved to a path. If either step yields
                    // null, JS gets no answer, but the callback is still cleared.
                    if (info.saveToMediaStore) {
                        it.invoke(if (TextUtils.isEmpty(info.contentPath)) info.videoPath else info.contentPath)
                    } else {
                        VideoFiles.saveVideoToGallery(getApplication(), info)?.let { uri ->
                            getDataColumn(getApplication(), uri, null, null)?.let { path: String ->
                                it.invoke(path)
                            }
                        }
                    }
                    mediaCallback = null
                }
            }
            25 -> {
                refreshLiveData.value = true
            }
        }
    }

    /**
     * Copies the JS share fields one to one under PreShareEntity's names; only path comes from
     * this view model.
     */
    fun toPreShareEntity(entity: JSEntity): PreShareEntity {
        return PreShareEntity(
            type = entity.shareType,
            activityId = entity.activityId,
            channelCode = entity.channelCode,
            cCode = entity.cCode,
            scene = entity.scene,
            path = currentUrl ?: "",
            title = entity.shareTitle,
            contentType = entity.contentType,
            shareImageUrl = entity.shareImageUrl,
            cover = entity.shareCover,
            desc = entity.shareMsg,
            link = entity.shareUrl,
            templateId = entity.templateId,
            extends = entity.extends
        )
    }

    /**
     * Any pending share callback gets "onComplete" even for a payment response, while the pay
     * callback is answered only when resp is a PayResp.
     */
    override fun onSuccess(platform: SocialPlatform, resp: ShareResponse) {
        super.onSuccess(platform, resp)
        shareCallback?.invoke("onComplete")
        shareCallback = null
        if (resp is PayResp) {
            payCallback?.invoke(resp.resultStatus)
            payCallback = null
        }
    }

    /**
     * Both pending callbacks are answered because the failing platform call may have been a share
     * or a payment.
     */
    override fun onError(platform: SocialPlatform, exception: Throwable) {
        super.onError(platform, exception)
        shareCallback?.invoke("onError:${exception.message}")
        shareCallback = null
        payCallback?.invoke("0")
        payCallback = null
    }

    /**
     * As with errors, a cancel answers both pending callbacks, since either a share or a payment
     * may be waiting.
     */
    override fun onCancel(platform: SocialPlatform) {
        super.onCancel(platform)
        shareCallback?.invoke("onCancel")
        shareCallback = null
        payCallback?.invoke("0")
        payCallback = null
    }

    /**
     * Adds a log of the exception message after the base handling.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        Logs.error(exception.message.toString())
    }

    /**
     * The callback is stored before pay starts so that onSuccess, onError or onCancel can find it.
     * owner!! throws if no lifecycle owner is set when this runs.
     */
    fun payWithPlatform(
        context: Activity,
        data: String,
        callBack: JSCallback,
        isWechat: Boolean
    ) {
        payCallback = callBack
        val platform = if (isWechat) WeChat() else AliPay()
        platform.init(context)
            .bindLifecycle(owner!!)
            .setCallback(this)
            .pay(context, PayParams(data))
    }

    @Throws(IOException::class)
    fun playVideo(data: String) {
        // Malformed JSON makes the Moshi adapter throw, while a JSON null gives a null entity and
        // nothing is started. A missing index starts playback at 0.
        val playEntity = moshi.adapter(PlayEntity::class.java).fromJson(data)
        playEntity?.let { entity ->
            val index = entity.index ?: 0
            startActivity(
                AliYunListPlayerActivity::class.java,
                AliYunListPlayerActivity.buildArguments(videoType = "28", currIndex = index, playEntity = entity)
            )
        }
    }

    fun dispatchShare(shareIndex: Int, shareInfo: PreShareEntity) {
        // contentType 1 shares link directly as an image. contentType 0 logs the share on the
        // server first. Any other value does nothing.
        when(shareInfo.contentType) {
            1 -> {
                shareImage(shareIndex, shareInfo.link)
            }
            0 -> {
                launch {
                    val result = logRepository.shareLog(
                        shareInfo.type.orEmpty(),
                        shareInfo.cId.orEmpty(),
                        scene = shareInfo.scene ?: "",
                        ref = logRepository.lastScene,
                        path = shareInfo.path,
                        subType = shareIndex,
                        context = mapOf(
                            Pair("channelCode", shareInfo.webChannelCode),
                            Pair("cCode", shareInfo.cCode),
                            Pair("share-link", shareInfo.link),
                            Pair(
                                "extends",
                                GsonUtils.fromJson<Map<String, Any>>(
                                    shareInfo.extends,
                                    object : TypeToken<Map<String, Any>>() {}.type
                                )
                            )
                        ),
                        channelCode = shareInfo.channelCode.orEmpty()
                    )
                    // On failure, only the server message is shown as a toast. On success, the
                    // link, title, description and cover returned by the server are shared instead
                    // of the local ones.
                    if (!result.isSuccess()) {
                        result.msg?.let { it.showToast() }
                    } else {
                        result.data?.let {
                            shareWebPage(shareIndex, it.link, it.title, it.desc, it.cover)
                        }
                    }
                }
            }
        }
    }

}
