/*
 * Drives a share panel whose buttons either share the current PreShareEntity to WeChat or download
 * its link image into the photo album. Clicks go through clickHandler into getShareInfo with
 * subtype 0 or 1. Content type 1 is shared directly; any other type first calls
 * logRepository.shareLog, then loads the returned cover or thumbnail with Glide before
 * shareToWeChat builds the ShareParams. The WeChat platform is created on first share, bound to
 * owner, and reports back through this class's SocialCallback methods. preShareData must be set
 * before any click has an effect, and its type "4" makes cancel and destroy post extra events.
 */
package tv.fenrorix.share.vm

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.common.base.BaseViewModel
import com.google.gson.reflect.TypeToken
import com.pelvilia.platform.WeChat
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import jr.yaodian.repository.LogRepository
import app.di.TaskRepository
import jr.yaodian.repository.UploadRepository
import jr.yaodian.repository.model.home.JSParameterEntity
import jr.yaodian.repository.model.home.PreShareEntity
import jr.yaodian.repository.model.user.ShareInfoEntity
import java.io.File
import javax.inject.Inject
import app.social.ShareParams
import app.social.ShareResponse
import app.social.SocialCallback
import app.social.SocialPlatform
import tv.fenrorix.share.R
import app.ui2.showToast
import app.ui2.showToastRes

/**
 * 原逻辑分享, 不支持分享非微信H5分享页分享.
 */
@HiltViewModel
class ShareOldViewModel @Inject constructor(
    application: Application,
    private val logRepository: LogRepository,
    private val taskRepository: TaskRepository,
    private val uploadRepository: UploadRepository,
) : BaseViewModel(application), SocialCallback {

    /**
     * Every action reads this entity. While it is null, the share and download clicks return
     * without doing anything, and onCancel only hides the dialog.
     */
    val preShareData = MutableLiveData<PreShareEntity>()

    /**
     * Created once, with the same setup in getShareInfo and shareToWeChat, then reused. owner must
     * be non-null at creation, or the !! throws.
     */
    private var wechatPlatform: SocialPlatform? = null

    val dialogHolder = MutableLiveData<Any>()

    /**
     * Each icon and its text label map to the same action. Ids that match no branch are ignored.
     */
    val clickHandler = BindingCommand(
        object : ClickCallback<View> {
            override fun call(t: View) {
                val id = t.id
                when {
                    id == R.id.iv_share_we_chat || id == R.id.tv_share_we_chat -> {
                        getShareInfo(0)
                    }
                    id == R.id.iv_share_friends_circle || id == R.id.tv_share_friends_circle -> {
                        getShareInfo(1)
                    }
                    id == R.id.iv_share_download || id == R.id.tv_share_download -> {
                        // A null entity or null link ends the click before any download starts.
                        val imageUrl = preShareData.value?.link ?: return
                        // The file name is whole seconds, so 1700000000123 ms gives
                        // "1700000000.jpg". Two downloads in the same second share a name.
                        uploadRepository.createDownloadTask(
                            imageUrl,
                            "${System.currentTimeMillis() / 1000}.jpg",
                            PathUtils.getInternalAppFilesPath(),
                            onStart = null,
                            onFailure = {
                                (it.toString()).showToast()
                                hideDialog()
                            }
                        ) {
                            // The completion lambda gets the local path. The file is decoded,
                            // saved to the album as JPEG with the recycle flag set, and then
                            // deleted whether or not the save worked.
                            val albumFile = ImageUtils.save2Album(BitmapFactory.decodeFile(it), Bitmap.CompressFormat.JPEG, true)
                            FileUtils.delete(File(it))
                            // The toast shows only when the album save returned a file.
                            if (albumFile != null) {
                                showToastRes(R.string.txt_save)
                            }
                        }
                    }
                }
            }
        }
    )

    /**
     * subtype is 0 from the chat buttons and 1 from the friends-circle buttons. It is passed
     * unchanged to shareLog and to ShareParams.
     */
    private fun getShareInfo(subtype: Int) {
        launch {
            val entity = preShareData.value ?: return@launch
            // Content type 1 shares the entity's own link with the bundled thumbnail and skips the
            // share log.
            if (entity.contentType == 1) {
                if (wechatPlatform == null) {
                    wechatPlatform = WeChat().apply {
                        setContext(getApplication<Application>())
                        bindLifecycle(owner!!)
                        setCallback(this@ShareOldViewModel)
                    }
                }
                wechatPlatform?.share(
                    ShareParams(
                        1,
                        entity.title,
                        entity.link,
                        entity.desc,
                        ImageUtils.getBitmap(R.drawable.ic_share_thumb),
                        subtype,
                    )
                )
            } else {
                val type = entity.type
                val cId = entity.cId
                // A missing scene is sent as an empty string. ref is the last scene held by
                // logRepository.
                val scene = entity.scene ?: ""
                val lastUrl = logRepository.lastScene
                val page = entity.path
                val webChannelCode = entity.webChannelCode
                val cCode = entity.cCode
                val extendUrl = entity.link
                val extMap = entity.extends
                // extends arrives as a JSON string. It is parsed into a map so that it nests
                // inside context as an object, not as quoted text.
                val extendsObj = GsonUtils.fromJson<Map<String, Any>>(extMap, object : TypeToken<Map<String, Any>>() {}.type)
                val shareData = mapOf("channelCode" to webChannelCode, "cCode" to cCode, "share-link" to extendUrl, "extends" to extendsObj)
                val channelCode = entity.channelCode
                val resp = logRepository.shareLog(
                    type.orEmpty(),
                    cId.orEmpty(),
                    scene = scene,
                    ref = lastUrl,
                    path = page,
                    subType = subtype,
                    context = shareData,
                    channelCode = channelCode.orEmpty(),
                )
                // On failure, the server message is toasted if there is one. A success with null
                // data does nothing.
                if (resp.isSuccess) {
                    val shareInfo = resp.data
                    if (shareInfo != null) {
                        // Set before shareToWeChat runs, because that method reads
                        // miniProgramImageUrl into the params.
                        shareInfo.miniProgramImageUrl = entity.shareImageUrl
                        // cover wins when it is non-empty; otherwise hdThumbImage is used. If both
                        // are empty, the share goes out with a null bitmap, which becomes the
                        // default thumbnail.
                        val imageUrl = if (TextUtils.isEmpty(shareInfo.cover)) shareInfo.hdThumbImage else shareInfo.cover
                        if (TextUtils.isEmpty(imageUrl)) {
                            shareToWeChat(shareInfo, subtype, null)
                        } else {
                            val request =
                                Glide.with(getApplication<Application>()).asBitmap()
                                    .load(imageUrl)
                            request.into(
                                object : CustomTarget<Bitmap>(192, 192) {
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        shareToWeChat(shareInfo, subtype, null)
                                    }

                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        shareToWeChat(shareInfo, subtype, resource)
                                    }

                                    // The bitmap is only handed on in onResourceReady and is not
                                    // kept here, so clearing has nothing in this class to drop.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                }
                            )
                        }
                    }
                } else {
                    resp.msg?.let { it.showToast() }
                }
            }
        }
    }

    /**
     * The first ShareParams value is 2 only when shareType equals "6". Otherwise it is 0,
     * including a null shareType, since TextUtils.equals then returns false.
     */
    private fun shareToWeChat(shareInfo: ShareInfoEntity, subtype: Int, bitmap: Bitmap?) {
        if (wechatPlatform == null) {
            wechatPlatform = WeChat().apply {
                setContext(getApplication<Application>())
                bindLifecycle(owner!!)
                setCallback(this@ShareOldViewModel)
            }
        }

        wechatPlatform?.share(
            ShareParams(
                if (TextUtils.equals(shareInfo.shareType, "6")) 2 else 0,
                shareInfo.title,
                shareInfo.link,
                shareInfo.desc,
                bitmap ?: ImageUtils.getBitmap(R.drawable.ic_share_thumb),
                subtype,
                shareInfo.miniProgramId,
                shareInfo.miniProgramPath,
                shareInfo.miniProgramType,
                shareInfo.miniProgramImageUrl,
            )
        )
    }

    /**
     * A successful share gives no feedback from this class.
     */
    override fun onSuccess(platform: SocialPlatform, resp: ShareResponse) {
    }

    /**
     * Only errors that carry a message are toasted. Others pass silently.
     */
    override fun onError(platform: SocialPlatform, e: Throwable) {
        e.message?.let {
            it.showToast()
        }
    }

    /**
     * The dialog is hidden on every path. For type "4", the activity report is sent only when
     * activityId is non-null, but event 3 is posted either way.
     */
    override fun onCancel(platform: SocialPlatform) {
        launch {
            val entity = preShareData.value
            if (entity == null) {
                hideDialog()
                return@launch
            }
            if (entity.type == "4") {
                entity.activityId?.let {
                    taskRepository.reportShareActivity(it, entity.shareType)
                }
                EventPoster.post(
                    3,
                    JSParameterEntity(
                        type = entity.shareType,
                        extendType = 0,
                        id = entity.activityId,
                    ),
                )
            }
            hideDialog()
        }
    }

    /**
     * A type "4" entity posts event 17 before the base class handles destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        preShareData.value?.let {
            if (it.type == "4") {
                EventPoster.post(17)
            }
        }
        super.onDestroy(owner)
    }
}
