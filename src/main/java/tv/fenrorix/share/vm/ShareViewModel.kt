/*
 * Shares content to WeChat from a view model. getShareInfo uses the local share content in
 * shareData when there is any; otherwise it asks the repository to create a share and works from
 * the server's reply. Either way it routes by content type to one of the share methods. Each share
 * method builds ShareParams and hands them to a WeChat platform that is created on first use. Web
 * page, video and applet shares first resolve a thumbnail bitmap through Glide or a bundled
 * drawable, and send only once that bitmap is ready. createShare reuses the same parameter
 * building for JSON callers and returns the server reply as JSON.
 */
package tv.fenrorix.share.vm

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.common.base.BaseViewModel
import com.squareup.moshi.Moshi
import com.pelvilia.platform.WeChat
import app.ui2.showToast
import app.typeutil.TypeUtils
import share.parseExtends
import app.social.ShareParams
import app.social.ShareResponse
import app.social.SocialCallback
import app.social.SocialPlatform
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.user.ShareCreateOriginalEntity
import jr.yaodian.repository.model.user.ShareEntity
import jr.yaodian.repository.model.user.ShareRemoteInfoEntity
import jr.yaodian.repository.network.Api
import jr.yaodian.repository.network.BaseResp
import tv.fenrorix.share.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Also serves as the SocialCallback that the WeChat platform reports share results to.
 */
open class ShareViewModel(application: Application, private val repository: LogRepository) :
    BaseViewModel(application), SocialCallback {

    /** 平台 */
    private var platform: SocialPlatform? = null

    /**
     * getShareInfo reads this, so it must be set before that call; if it holds nothing,
     * getShareInfo does nothing.
     */
    val shareData = MutableLiveData<ShareAndSettingEntity>()
    /**
     * Holds the poster tips text while a generated picture is being requested, and is reset to an
     * empty string once the response arrives.
     */
    val tipsData = MutableLiveData<String>()

    /**
     * 分享位图
     */
    private class ThumbnailTarget(
        private val callback: (bitmap: Bitmap) -> Unit,
        private val thumbId: Int
    ) :
        CustomTarget<Bitmap>(192, 192) {
        /**
         * 图片加载完成后回调位图
         */
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            // Glide delivers the bitmap sized for the 192 by 192 target requested in the
            // constructor.
            callback(bitmap)
        }

        // This target keeps no reference to the bitmap, so there is nothing to release here.
        override fun onLoadCleared(placeholder: Drawable?) {

        }

        // On failure the bundled thumbnail drawable is passed instead, so the callback still fires
        // and the share goes ahead.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback(ImageUtils.getBitmap(thumbId))
        }
    }

    /**
     * 微信分享平台
     */
    private fun initPlatform() {
        // The platform is built once and reused by later shares. owner is asserted non-null with
        // !!, so it must be set before the first share.
        if (platform == null) {
            platform = WeChat().apply {
                //设置上下文
                setContext(getApplication<Application>())
                //绑定生命周期
                bindLifecycle(owner!!)
                //设置回调
                setCallback(this@ShareViewModel)
            }
        }
    }

    /**
     *
     * @param type 0 好友，其他为朋友圈
     */
    fun shareImage(type: Int, image: String?) {
        // An image share sends the image URL with a bundled drawable as its bitmap; no thumbnail
        // is fetched over the network.
        initPlatform()
        platform?.share(
            ShareParams(
                1, // 图片
                url = image,
                bitmap = ImageUtils.getBitmap(
                    if (UserInfoManager.isTokenExpired()) {
                        R.drawable.ic_share_thumb_live
                    } else {
                        R.drawable.ic_share_thumb
                    }
                ),
                subType = type,
            )
        )
    }

    /**
     * An expired token selects ic_share_thumb_live, and any other state selects ic_share_thumb.
     */
    private fun loadThumbnail(thumb: String?, callback: (bitmap: Bitmap) -> Unit) {
        val thumbId = if (UserInfoManager.isTokenExpired()) {
            R.drawable.ic_share_thumb_live
        } else {
            R.drawable.ic_share_thumb
        }
        // A null or empty thumb calls back at once with the bundled bitmap; otherwise the callback
        // runs later, when Glide finishes loading.
        if (TextUtils.isEmpty(thumb)) {
            callback(ImageUtils.getBitmap(thumbId))
        } else {
            Glide.with(getApplication<Application>())
                .asBitmap()
                .load(thumb)
                .into(
                    ThumbnailTarget(
                        callback,
                        thumbId
                    )
                )
        }
    }

    /**
     *
     * @param type 0 好友，其他为朋友圈
     */
    fun shareWebPage(type: Int, url: String?, title: String?, desc: String?, thumb: String?) {
        // The share runs inside the callback, so it may happen after this method has returned.
        loadThumbnail(thumb) {
            initPlatform()
            platform?.share(
                ShareParams(
                    0, // 网页
                    title = title,
                    url = url,
                    content = desc,
                    bitmap = it,
                    subType = type,
                )
            )
        }
    }

    /**
     *
     * @param type 0 好友，其他为朋友圈
     */
    fun shareVideo(type: Int, url: String?, title: String?, desc: String?, thumb: String?) {
        loadThumbnail(thumb) {
            initPlatform()
            platform?.share(
                ShareParams(
                    3, // 视频
                    title = title,
                    url = url,
                    content = desc,
                    bitmap = it,
                    subType = type,
                )
            )
        }
    }

    /**
     *
     * @param type 0 好友，其他为朋友圈
     */
    fun shareText(type: Int, title: String?, text: String?) {
        // A text share needs no bitmap and is sent straight away.
        initPlatform()
        platform?.share(
            ShareParams(
                4, // 文本
                title = title,
                content = text,
                subType = type,
            )
        )
    }

    /**
     *
     * @param type 0 好友，其他为朋友圈
     */
    fun shareApplet(
        type: Int,
        link: String?,
        miniProgramType: Int?,
        username: String?,
        path: String?,
        title: String?,
        desc: String?,
        thumb: String?
    ) {
        // username is passed as miniProgramId and link as the URL.
        loadThumbnail(thumb) {
            initPlatform()
            platform?.share(
                ShareParams(
                    2, // 小程序
                    title = title,
                    url = link,
                    content = desc,
                    bitmap = it,
                    miniProgramPath = path,
                    subType = type,
                    miniProgramId = username,
                    miniProgramType = miniProgramType,
                )
            )
        }
    }

    /**
     * The message is shown only when the throwable has one. All three callbacks end by calling
     * hideDialog.
     */
    override fun onError(platform: SocialPlatform, e: Throwable) {
        e.message?.let { it.showToast() }
        hideDialog()
    }

    /**
     * The response is not inspected.
     */
    override fun onSuccess(platform: SocialPlatform, resp: ShareResponse) {

        hideDialog()
    }

    override fun onCancel(platform: SocialPlatform) {
        hideDialog()
    }

    /**
     * Builds the request map from the entity and posts it through the repository's createShare.
     */
    protected suspend fun requestShareInfo(share: ShareEntity): BaseResp<ShareRemoteInfoEntity> {
        val map = buildShareParams(share)
        return repository.createShare(map)
    }

    private fun buildShareParams(share: ShareEntity): MutableMap<String, Any?> {
        // A null extends string is parsed as an empty string. The four keys set below overwrite
        // any keys of the same name that came from extends.
        val map = parseExtends(share.extends ?: "")
        map["biz_id"] = share.bizId
        map["app_id"] = share.appId
        map["contenttitle"] = share.contentTitle
        map["contentusername"] = share.contentUsername
        // tagInfo is parsed into its own map and passed separately.
        val tagMap = parseExtends(share.tagInfo ?: "")
        // Null string fields are sent as empty strings.
        return repository.createShareMap(
            share.appId.orEmpty(),
            share.cId.orEmpty(),
            share.scene.orEmpty(),
            share.ref.orEmpty(),
            share.path.orEmpty(),
            share.dest.orEmpty(),
            share.url.orEmpty(),
            map,
            tagMap,
            share.channelCode.orEmpty(),
            sourceId = share.sourceId.orEmpty(),
            srdShareLink = share.srdShareLink.orEmpty(),
        )
    }

    /**
     * type 0 shares to friends and any other value shares to moments, both here and in every share
     * method it calls.
     */
    fun getShareInfo(type: Int) {
        launch {
            val setting = shareData.value
            val local = setting?.shareLocal
            // Local content takes precedence, and no request is made in that case.
            if (local != null) {
                // A contentType outside 0 to 4 matches no branch and nothing is shared.
                when (local.contentType) {
                    //WEBPAGE(0),  TEXT(4), IMAGE(1), VIDEO(3), APPLET(2);
                    0 -> shareWebPage(
                        type,
                        local.url,
                        local.title,
                        local.content,
                        local.cover
                    )
                    1 -> shareImage(type, local.url)
                    // When appletExt is null, the program type, id, path and thumbnail are all
                    // passed as null.
                    2 -> local.appletExt.let {
                        shareApplet(
                            type,
                            local.url,
                            it?.miniProgramType,
                            it?.miniProgramId,
                            it?.miniProgramPath,
                            local.title,
                            local.content,
                            it?.hdThumbImage
                        )
                    }
                    3 -> shareVideo(
                        type,
                        local.url,
                        local.title,
                        local.content,
                        local.cover
                    )
                    4 -> shareText(type, local.title, local.content)
                }
            } else {
                val share = setting?.share
                if (share != null) {
                    // Writes dest on the entity held in shareData, so the value stays on it for
                    // later calls. For example, type 0 gives WX_FRIENDS and type 2 gives
                    // WX_MOMENTS.
                    share.dest =
                        if (type == 0) "WX_FRIENDS" else "WX_MOMENTS"
                    val resp = requestShareInfo(share)
                    if (resp.isSuccess()) {
                        val data = resp.data
                        if (data != null) {
                            // The server's contentType wins when it is non-null; otherwise the
                            // entity's own contentType is used.
                            val contentType = data.contentType ?: share.contentType
                            //WEBPAGE(0),  TEXT(4), IMAGE(1), VIDEO(3), APPLET(2), GENERATE_IMAGE(5);
                            when (contentType) {
                                0 -> shareWebPage(
                                    type,
                                    data.link,
                                    data.title,
                                    data.desc,
                                    data.cover
                                )
                                1 -> shareImage(type, data.link)
                                2 -> shareApplet(
                                    type,
                                    data.link,
                                    data.appletExt?.miniProgramType,
                                    data.appletExt?.miniProgramId,
                                    data.appletExt?.miniProgramPath,
                                    data.title,
                                    data.desc,
                                    data.appletExt?.hdThumbImage
                                )
                                3 -> shareVideo(
                                    type,
                                    data.link,
                                    data.title,
                                    data.desc,
                                    data.cover
                                )
                                4 -> shareText(type, data.title, data.desc)
                                // Without posterExt nothing happens. With it, a picture is
                                // generated on the server and then shared as an image.
                                5 -> data.posterExt?.let {
                                    // Runs in a separate launched coroutine, and tipsData is set
                                    // before the request is made.
                                    launch {
                                        tipsData.value = it.tips

                                        // Joins the relative api path from posterExt to
                                        // Api.baseUrl with a single slash.
                                        val api = Api.baseUrl + '/' + it.api
                                        val shareId = data.shareId
                                        val sign = data.sign
                                        val extends = parseExtends(it.extends ?: "")
                                        val response = repository.postGeneratePicture(
                                            api,
                                            shareId,
                                            sign ?: "",
                                            extends
                                        )
                                        // Cleared whether the request succeeded or failed.
                                        tipsData.value = ""

                                        if (response.isSuccess()) {
                                            // A missing URL is passed on as an empty string.
                                            shareImage(type, response.data?.url ?: "")
                                        } else {
                                            response.msg?.let {
                                                it.showToast()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A failed create request shows its message, if any, and shares nothing.
                        resp.msg?.let { it.showToast() }
                    }
                }
            }
        }
    }

    /**
     * 创建分享
     * @param shareString 分享信息的 JSON
     * @return 服务端结果的 JSON，解析失败时为 null
     */
    suspend fun createShare(shareString: String): String? {
        // A new Moshi instance is built on every call.
        val moshi = Moshi.Builder().build()
        // Returns null when parsing yields null. Malformed JSON makes Moshi throw instead.
        val share = moshi.adapter(ShareEntity::class.java).fromJson(shareString) ?: return null
        val map = buildShareParams(share)
        // Calls the api's createShareOriginal directly rather than going through requestShareInfo.
        val resp = repository.api.createShareOriginal(map)
        // Builds the parameterized type so the adapter can serialise
        // BaseResp<ShareCreateOriginalEntity> together with its generic data field.
        val type =
            TypeUtils.newParameterizedType(BaseResp::class.java, ShareCreateOriginalEntity::class.java)
        return moshi.adapter<BaseResp<ShareCreateOriginalEntity>>(
            type
        ).toJson(resp)
    }
}
