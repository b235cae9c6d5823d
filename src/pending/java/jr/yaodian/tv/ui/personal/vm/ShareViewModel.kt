/*
 * Builds and sends a WeChat share for the ShareEntity held by this view model. A click picks the
 * target, and getShareInfo fills in a missing link from the repository, creates the platform once,
 * and loads the cover image if there is one. It then calls share, which builds the title, text,
 * URL and thumbnail by entity type. The view model is also the platform's listener, so results
 * come back through onComplete, onError and onCancel. While shareEntity is null, a click does
 * nothing.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.event.sendMessage
import com.telbevex.common.extension.showToast
import com.telbevex.common.utils.BitmapUtils
import com.pelvilia.platform.IPlatform
import com.pelvilia.platform.PlatformActionListener
import com.pelvilia.platform.PlatformResp
import com.pelvilia.platform.ShareParams
import com.pelvilia.platform.WeChat
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.personal.ShareEntity
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.VideoRepository
import jr.yaodian.tv.extension.UserInfoManager

class ShareViewModel(
        context: Application,
        private val commonRepository: CommonRepository,
        private val videoRepository: VideoRepository
) : BaseViewModel(context), PlatformActionListener {


    val mContext = context
    /**
     * Must be set by the caller before any click; getShareInfo and onCancel both read it.
     */
    var shareEntity: ShareEntity? = null

    /**
     * Created on the first share and reused afterwards, so the observer and listener are attached
     * only once.
     */
    var platform: IPlatform? = null


    /**
     * 分享点击事件
     * iv_share_we_chat     微信朋友
     * iv_share_friends_circle  微信朋友圈
     */
    val clickCommand = BindingCommand<View>(BindingConsumer {
        // The icon and the label of each target map to the same subtype, 0 for the chat target and
        // 1 for the moments target; any other view id is ignored.
        when (it.id) {
            R.id.iv_share_we_chat,
            R.id.tv_share_we_chat -> {
                getShareInfo(0)
            }
            R.id.iv_share_friends_circle,
            R.id.tv_share_friends_circle -> {
                getShareInfo(1)
            }
        }
    })


    private fun getShareInfo(subType: Int) {
        launch {
            shareEntity?.let {
                // The link is fetched only when empty and is written back to the entity, so later
                // shares reuse it; if the response has no data, the link stays empty.
                if (TextUtils.isEmpty(it.link)) {
                    commonRepository.getShareLink(it.type, it.ruralId, it.videoId).data?.let { data ->
                        it.link = data.link
                    }
                }

                if (platform == null) {
                    // The platform is bound to the owner, and this view model registers itself as
                    // the action listener.
                    platform = WeChat().initData(getApplication())
                            .observe(owner)
                            .setPlatFormActionListener(this@ShareViewModel)
                }

                if (StringUtils.isEmpty(it.ruralCover)) {
                    share(it, subType, null)
                } else {
                    // share runs only from onResourceReady, after Glide has delivered the cover
                    // bitmap, so the share starts asynchronously in this branch.
                    Glide.with(mContext).asBitmap()
                            .load(it.ruralCover)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                    share(it, subType, bitmap)
                                }
                            })
                }
            }
        }
    }


    fun share(entity: ShareEntity, subtype: Int, resource: Bitmap?) {
        // Does nothing while platform is null, so it depends on getShareInfo having created it
        // first. The title is formatted with the current user's name for types "0", "1" and "2",
        // and type "1" also adds the rural name.
        platform?.let { iPlatform ->
            val title: String = when (entity.type) {
                "0" -> String.format(StringUtils.getString(R.string.txt_share_video_title), UserInfoManager.getUserInfo()?.userName)
                "1" -> String.format(StringUtils.getString(R.string.txt_share_address_title), UserInfoManager.getUserInfo()?.userName, entity.ruralName)
                "2" -> String.format(StringUtils.getString(R.string.txt_share_user_title), UserInfoManager.getUserInfo()?.userName)
                else -> "123"
            }
            // Despite its name, this ends up holding the description text. For type "0" it is the
            // rural name and for "1" the rural description, each falling back to a string resource
            // when empty. Type "2" uses a fixed resource, and other types keep the initial
            // literal.
            var thumbUrl: String? = "123"
            when (entity.type) {
                "0" -> {
                    thumbUrl = if (StringUtils.isEmpty(entity.ruralName)) {
                        StringUtils.getString(R.string.txt_share_video_content)
                    } else {
                        entity.ruralName
                    }
                }
                "1" -> {
                    thumbUrl = if (StringUtils.isEmpty(entity.ruralDes)) {
                        StringUtils.getString(R.string.txt_share_address_content)
                    } else {
                        entity.ruralDes
                    }
                }
                "2" -> {
                    thumbUrl = StringUtils.getString(R.string.txt_share_user_content)
                }
            }
            // Types "0" and "2" append the URL-encoded user name, and for "2" also the avatar,
            // with "&", so entity.link should already contain a query string. For example, link
            // "x?id=5" with user "Tom" becomes "x?id=5&user_name=Tom" for type "0".
            val url = when (entity.type) {
                "0" -> {
                    entity.link + "&user_name=" + EncodeUtils.urlEncode(UserInfoManager.getUserInfo()?.userName)
                }
                "1" -> {
                    entity.link
                }
                "2" -> {
                    entity.link + "&user_name=" + EncodeUtils.urlEncode(UserInfoManager.getUserInfo()?.userName) + "&avatar=" + EncodeUtils.urlEncode(UserInfoManager.getUserInfo()?.avatar)
                }
                else -> {
                    entity.link
                }
            }
            // Types "0" and "1" use the cover bitmap re-encoded to bytes and decoded back, while
            // every other type uses the bundled ic_share_thumb drawable.
            val thumb = when (entity.type) {
                "0", "1" -> ImageUtils.bytes2Bitmap(resource?.let { BitmapUtils.bmpToByteArray(it, true) })
                else -> ImageUtils.getBitmap(R.drawable.ic_share_thumb)
            }
            val share = ShareParams(title, url, thumbUrl, thumb, subtype)
            iPlatform.share(share)
        }
    }


    override fun onComplete(platform: IPlatform, resp: PlatformResp) {}

    override fun onError(platform: IPlatform, throwable: Throwable) {
        // Only a non-null exception message is shown as a toast.
        throwable.message?.let { it.showToast() }
    }

    override fun onCancel(platform: IPlatform) {
        // The dialog is dismissed on every path: with no entity, with an empty video id, or after
        // the report.
        if (shareEntity == null) {
            dismissDialog()
            return
        }
        val videoId = shareEntity?.videoId
        if (TextUtils.isEmpty(videoId)) {
            dismissDialog()
            return
        }
        launch {
            // The report runs for this video id, and message 10 carrying the id is sent only when
            // the report succeeds; the dialog closes either way.
            val videoResp = videoRepository.reportShareVideo(videoId!!)
            if (videoResp.success) {
                sendMessage(10, videoId)
            }
            dismissDialog()
        }
    }

}
