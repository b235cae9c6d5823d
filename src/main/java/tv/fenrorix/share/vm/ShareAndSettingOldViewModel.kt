/*
 * Drives a share-and-settings sheet. It keeps the loaded settings in LiveData and sends shares
 * either to a WeChat platform, created on first use, or privately to in-app contacts. In
 * getShareInfo, the setting's share block is either shared directly or first logged through
 * logRepository; the entity that call returns is then shared, with its cover image loaded by Glide
 * beforehand. The platform callbacks and a successful private share all close the dialog. Every
 * public action returns early until shareSetting holds a value, and creating the platform requires
 * owner to be non-null.
 */
package tv.fenrorix.share.vm

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.common.base.BaseViewModel
import com.pelvilia.platform.WeChat
import dagger.hilt.android.lifecycle.HiltViewModel
import com.google.gson.reflect.TypeToken
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.user.ShareInfoEntity
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import javax.inject.Inject
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.social.ShareParams
import app.social.ShareResponse
import app.social.SocialCallback
import app.social.SocialPlatform
import tv.fenrorix.share.R
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class ShareAndSettingOldViewModel @Inject constructor(
    application: Application,
    private val userInfoRepository: UserInfoRepository,
    private val logRepository: LogRepository,
    private val messageRepository: MessageRepository
) : BaseViewModel(application), SocialCallback {

    /**
     * Every share action and onDataReset read this and return early while it is null.
     */
    val shareSetting = MutableLiveData<ShareAndSettingEntity>()

    /**
     * Created once by sendShare or getShareInfo and reused after that; this view model is its
     * callback, so the outcomes arrive at onError, onSuccess and onCancel.
     */
    private var platform: SocialPlatform? = null

    val simpleUserInfos = MutableLiveData<List<UserInfoSimpleEntity>>()

    /**
     * contentType becomes 2 only when shareType equals "6" and 0 otherwise; a null bitmap falls
     * back to the bundled share thumbnail.
     */
    private fun sendShare(entity: ShareInfoEntity, subType: Int, bitmap: Bitmap?) {
        if (platform == null) {
            val wechat = WeChat()
            wechat.setContext(getApplication())
            wechat.bindLifecycle(owner!!)
            wechat.setCallback(this)
            platform = wechat
        }
        platform?.share(
            ShareParams(
                contentType = if (TextUtils.equals(entity.shareType, "6")) {
                    2
                } else {
                    0
                },
                title = entity.title,
                content = entity.desc,
                url = entity.link,
                bitmap = bitmap ?: ImageUtils.getBitmap(R.drawable.ic_share_thumb),
                subType = subType,
                miniProgramId = entity.miniProgramId,
                miniProgramPath = entity.miniProgramPath,
                miniProgramType = entity.miniProgramType,
                miniProgramImageUrl = entity.miniProgramImageUrl
            )
        )
    }

    /**
     * Requests a 192x192 bitmap; success and failure both end in sendShare, and failure passes
     * null so that the default thumbnail is used.
     */
    private inner class ShareImageTarget(
        private val model: ShareAndSettingOldViewModel,
        private val entity: ShareInfoEntity,
        private val subType: Int
    ) : CustomTarget<Bitmap>(192, 192) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            model.sendShare(entity, subType, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            model.sendShare(entity, subType, resource)
        }
    }

    /**
     * Uses the shareFriends block of the settings; a failed response shows nothing and leaves the
     * dialog open.
     */
    fun sendPrivateShare(user: UserInfoSimpleEntity) {
        val info = shareSetting.value?.shareFriends ?: return
        launch {
            val resp = messageRepository.sendPrivateShare(
                targetId = user.uid,
                type = info.type,
                sourceId = info.sourceId,
                url = info.url,
                image = info.image,
                title = info.title,
                describe = info.describe,
                labels = info.labels
            )
            if (resp.isSuccess) {
                showToastRes(R.string.txt_share_success)
                hideDialog()
            }
        }
    }

    /**
     * The error text is shown only when the throwable has a message, but the dialog is hidden
     * either way.
     */
    override fun onError(platform: SocialPlatform, e: Throwable) {
        e.message?.let {
            it.showToast()
        }
        hideDialog()
    }

    override fun onSuccess(platform: SocialPlatform, resp: ShareResponse) {
        hideDialog()
    }

    override fun onCancel(platform: SocialPlatform) {
        hideDialog()
    }

    /**
     * Proceeds only when switch.goodFriends is non-null, whatever its value. An empty contact list
     * skips the second request and leaves simpleUserInfos unchanged.
     */
    override fun onDataReset() {
        val goodFriends = shareSetting.value?.switch?.goodFriends ?: return
        launch {
            val resp = userInfoRepository.getContactList()
            val data = resp.data ?: return@launch
            val uids = data.contactList.map { it.uid }
            if (uids.isNotEmpty()) {
                getSimpleUserInfo(uids)
            }
        }
    }

    /**
     * A response missing data or list leaves simpleUserInfos untouched rather than clearing it.
     */
    private fun getSimpleUserInfo(users: List<String>) {
        launch {
            val resp = userInfoRepository.getSimpleUserInfo(users)
            val data = resp.data ?: return@launch
            val list = data.list ?: return@launch
            simpleUserInfos.setValue(list)
        }
    }

    fun getShareInfo(subtype: Int) {
        launch {
            val settingEntity = shareSetting.value ?: return@launch

            val share = settingEntity.share ?: return@launch
            // contentType 1 shares the link straight away with the default thumbnail and skips the
            // share log; ShareParams is built positionally here, so the argument order must match
            // its constructor.
            if (share.contentType == 1) {
                if (platform == null) {
                    val wechat = WeChat()
                    wechat.setContext(getApplication())
                    wechat.bindLifecycle(owner!!)
                    wechat.setCallback(this@ShareAndSettingOldViewModel)
                    platform = wechat
                }
                platform?.share(
                    ShareParams(
                        1, share.title, share.url,
                        share.content, ImageUtils.getBitmap(R.drawable.ic_share_thumb),
                        subtype
                    )
                )
                return@launch
            }
            // The fixed keys go in first, so any same-named key parsed from share.extends
            // overwrites them; for example, an "app_id" in that JSON replaces share.appId.
            val extends = mutableMapOf<String, Any?>(
                "app_id" to share.appId,
                "biz_id" to share.bizId,
                "contenttitle" to share.contentTitle,
                "contentusername" to share.contentUsername
            )
            if (!TextUtils.isEmpty(share.extends)) {
                val map = GsonUtils.fromJson<Map<String, Any?>>(
                    share.extends,
                    object : TypeToken<Map<String, Any?>>() {}.type
                )
                extends.putAll(map)
            }
            // channelCode and cCode are added to this context only when they are non-empty.
            val map = mutableMapOf<String, Any?>(
                "share-link" to share.url,
                "extends" to extends
            )
            if (!TextUtils.isEmpty(share.channelCode)) {
                map["channelCode"] = share.channelCode
            }
            if (!TextUtils.isEmpty(share.cCode)) {
                map["cCode"] = share.cCode
            }
            // The share is recorded with the repository's lastScene as ref, and the response
            // carries the entity that is actually shared.
            val resp = logRepository.shareLog(
                share.type.orEmpty(), share.cId.orEmpty(),
                scene = share.scene.orEmpty(), ref = logRepository.lastScene,
                path = share.path ?: "", subType = subtype, context = map, channelCode = share.channelCode.orEmpty()
            )
            // On failure the server message is toasted when present, and nothing is shared.
            if (!resp.isSuccess) {
                //分享接口报错
                resp.msg?.let { it.showToast() }
            } else {
                val entity = resp.data ?: return@launch

                // The mini program image URL is overwritten with the share link before sending.
                entity.miniProgramImageUrl = share.url
                // The cover is preferred and hdThumbImage is the fallback; if both are empty, the
                // share goes out at once with the default thumbnail.
                val imageUrl = if (TextUtils.isEmpty(entity.cover)) {
                    entity.hdThumbImage
                } else {
                    entity.cover
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    sendShare(entity, subtype, null)
                } else {
                    // Loaded with the application context, so the request is not tied to a
                    // screen's lifecycle; ShareImageTarget finishes the share.
                    Glide.with(getApplication<Application>())
                        .asBitmap()
                        .load(imageUrl)
                        .into(ShareImageTarget(this@ShareAndSettingOldViewModel, entity, subtype))
                }
            }
        }
    }
}
