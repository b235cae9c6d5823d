/*
 * Connects the app's SocialPlatform contract to the WeChat open SDK for login, payment, sharing
 * and launching mini programs. setContext must run first, because it creates the IWXAPI handle
 * that every other method uses and registers this object on EventBus. Requests go out through
 * iWXApi.sendReq, and their results come back later as EventEntity posts. onResultEvent turns
 * those posts into callback calls, and for login it also exchanges the returned code for a token
 * over HTTP. onDestroy removes the EventBus registration.
 */
package com.pelvilia.platform

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.EventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.OkHttpClient
import app.social.PayParams
import app.social.PayResp
import app.social.ShareParams
import app.social.SocialPlatform
import app.social.WeChatApiService
import java.util.Date

/**
 * 微信App ID
 */
private const val WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID"

/**
 * 微信App Secret
 */
private const val WE_CHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"

class WeChat : BasePlatform() {

    /**
     * 微信
     */
    private lateinit var iWXApi: IWXAPI

    /**
     * 是否正在认证中
     */
    private var authInProgress = false

    /**
     * Stays null until setContext runs, and shareImageFromUrlOrBase64 does nothing while it is
     * null.
     */
    private var appContext: Context? = null

    /**
     * 获取事务id
     *
     * @param type 类型
     * @return 事务id
     */
    private fun generateTransactionId(type: String) = "$type${System.currentTimeMillis()}"

    /**
     * 检查微信是否已安装
     */
    private fun checkWxInstalled(): Boolean {
        // A missing WeChat install is reported through callback.onError here, so callers only need
        // to return when this gives false.
        if (!iWXApi.isWXAppInstalled) {
            callback?.onError(this, Throwable("未安装微信"))
            return false
        }
        return true
    }

    override fun setContext(context: Context): SocialPlatform {
        // The application context keeps the SDK handle from holding an Activity. Because iWXApi is
        // lateinit, calling any other method before this throws
        // UninitializedPropertyAccessException.
        iWXApi = WXAPIFactory.createWXAPI(context.applicationContext, WE_CHAT_APP_ID)
        appContext = context.applicationContext
        // 注册eventbus
        EventBus.getDefault().apply {
            // The guard lets setContext run more than once, since EventBus rejects registering the
            // same subscriber twice.
            if (!isRegistered(this@WeChat)) {
                register(this@WeChat)
            }
        }
        return this
    }

    override fun launchMiniProgram(userName: String, path: String) {
        if (!checkWxInstalled()) return
        // Registers the app id with the SDK before sending, as login and share also do.
        iWXApi.registerApp(WE_CHAT_APP_ID)
        // 创建要启动的小程序对象
        val req = WXLaunchMiniProgram.Req()
        // 填写小程序原始 id
        req.userName = userName
        // 小程序页面路径
        req.path = path
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // The request always targets the release version of the mini program, because no parameter
        // selects the other versions.
        iWXApi.sendReq(req)
    }

    override fun login(): SocialPlatform {
        if (!checkWxInstalled()) return this
        iWXApi.registerApp(WE_CHAT_APP_ID)
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // The state joins stateSeed() with the current time in milliseconds, so a seed abc at
            // 1234 ms gives abc1234. The reply arrives later as event id 0.
            state = "${stateSeed()}${Date().time}"
        }
        iWXApi.sendReq(req)
        return this
    }

    override fun pay(activity: Activity, params: PayParams): SocialPlatform {
        // clientInfo holds the JSON pay payload and a null value is parsed as an empty string. A
        // parse exception is reported through onError and ends the call.
        val adapter = Moshi.Builder().build().adapter(WeChatPayInfoEntity::class.java)
        val entity = try {
            adapter.fromJson(params.clientInfo ?: "")
        } catch (e: Exception) {
            callback?.onError(this, e)
            return this
        }
        // A null entity from fromJson sends nothing and raises no callback. Otherwise the outcome
        // arrives later as event id -200.
        entity?.run {
            val req = PayReq()
            req.appId = appId
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.nonceStr = noncestr
            req.timeStamp = timestamp
            req.packageValue = packageValue
            req.sign = sign
            iWXApi.sendReq(req)
        }
        return this
    }

    override fun share(params: ShareParams): SocialPlatform {
        // 检查是否安装微信
        if (!checkWxInstalled()) return this
        // 注册appId
        iWXApi.registerApp(WE_CHAT_APP_ID)
        // contentType picks the message kind: 0 is a webpage, 1 an image, 2 a mini program, 3 a
        // video and 4 text. Any other value sends nothing but still returns this.
        when (params.contentType) {
            // 网页分享
            0 -> {
                //初始化WXWebpageObject，填写网页URL
                val webpage = WXWebpageObject().apply {
                    webpageUrl = params.url
                }
                //用 WXWebpageObject对象初始化一个WXMediaMessage对象
                val msg = WXMediaMessage(webpage).apply {
                    title = params.title
                    description = params.content
                    setThumbImage(params.bitmap)
                }
                // 构造一个Req
                val req = SendMessageToWX.Req().apply {
                    transaction = generateTransactionId("webpage")
                    message = msg
                    // subType is passed straight through as the WeChat scene, for example the
                    // session or timeline scene constant.
                    scene = params.subType
                }
                iWXApi.sendReq(req)
            }

            // 图片分享
            1 -> {
                shareImageFromUrlOrBase64(params)
            }

            // 视频分享
            3 -> {
                val video = WXVideoObject().apply {
                    videoUrl = params.url
                }
                val msg = WXMediaMessage(video).apply {
                    title = params.title
                    description = params.content
                    setThumbImage(params.bitmap)
                }
                val req = SendMessageToWX.Req().apply {
                    transaction = generateTransactionId("video")
                    message = msg
                    scene = params.subType
                }
                iWXApi.sendReq(req)
            }
            // 小程序分享
            2 -> {
                // A mini program card is built only for the session scene, and the scene below is
                // set to WXSceneSession explicitly.
                if (params.subType == SendMessageToWX.Req.WXSceneSession) {
                    val miniProgramObj = WXMiniProgramObject().apply {
                        webpageUrl = params.url
                        miniprogramType =
                            params.miniProgramType ?: WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
                        userName = params.miniProgramId     // 小程序原始id
                        path = params.miniProgramPath      //小程序页面路径
                    }
                    val msg = WXMediaMessage(miniProgramObj).apply {
                        title = params.title                    // 小程序消息title
                        description = params.content               // 小程序消息desc
                        setThumbImage(params.bitmap)              // 小程序消息封面图片
                    }
                    val req = SendMessageToWX.Req().apply {
                        transaction = generateTransactionId("miniProgram")
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneSession  // 会话
                    }
                    iWXApi.sendReq(req)
                } else {
                    // 非会话场景改为分享小程序图片
                    params.url = params.miniProgramImageUrl
                    // For other scenes the caller's params.url has been overwritten with
                    // miniProgramImageUrl, so the passed ShareParams object is changed before the
                    // image path runs.
                    shareImageFromUrlOrBase64(params)
                }
            }
            // 文字分享
            4 -> {
                val textObj = WXTextObject().apply {
                    // The title becomes the shared text, while content only fills the message
                    // description.
                    text = params.title
                }
                val msg = WXMediaMessage(textObj).apply {
                    description = params.content
                }
                val req = SendMessageToWX.Req().apply {
                    transaction = generateTransactionId("text")
                    message = msg
                    scene = params.subType
                }
                iWXApi.sendReq(req)
            }
        }
        return this
    }

    /**
     * Runs on the main thread whatever thread posted the event. Id 0 carries an authorization
     * BaseResp, -200 an Int pay error code and -100 a cancel; other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultEvent(event: EventEntity) {
        when (event.id) {
            // 授权
            0 -> {
                val resp = event.data as BaseResp
                // While one auth response is being handled, a second one is dropped. Every branch
                // clears the flag, and on success that happens only after the token request
                // finishes.
                if (!authInProgress) {
                    authInProgress = true
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                            //用户同意
                            val code = (resp as SendAuth.Resp).code
                            // The code is exchanged for a token on the IO dispatcher, and the
                            // result or the exception is delivered back on the main dispatcher.
                            GlobalScope.launch(Dispatchers.Main) {
                                try {
                                    val info = withContext(Dispatchers.IO) {
                                        val builder = Retrofit.Builder()
                                        val okHttpBuilder = OkHttpClient.Builder()
                                        // A new OkHttp and Retrofit client is built for each
                                        // login, with retry on connection failure turned on.
                                        okHttpBuilder.retryOnConnectionFailure(true)
                                        builder.client(okHttpBuilder.build())
                                        // A JVM system property can override the base URL;
                                        // otherwise the public WeChat API host is used.
                                        builder.baseUrl(System.getProperty("yaodian.wechat.base_url") ?: "https://api.weixin.qq.com/")
                                        builder.addConverterFactory(MoshiConverterFactory.create())
                                        builder.build().create(WeChatApiService::class.java)
                                            .getAccessToken(
                                                WE_CHAT_APP_ID,
                                                WE_CHAT_APP_SECRET,
                                                code,
                                                "authorization_code"
                                            )
                                    }
                                    callback?.onSuccess(this@WeChat, info)
                                } catch (e: Exception) {
                                    callback?.onError(this@WeChat, e)
                                }
                                authInProgress = false
                            }
                        }
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                            //用户拒绝授权
                            callback?.onError(this, Throwable("Denied"))
                            authInProgress = false
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            callback?.onCancel(this)
                            authInProgress = false
                        }
                        else -> {
                            // errStr is used as the message when present; when it is null the
                            // numeric code is used instead, so code 5 gives the message 5.
                            callback?.onError(this, Throwable(resp.errStr ?: resp.errCode.toString()))
                            authInProgress = false
                        }
                    }
                }
            }
            // 支付
            -200 -> {
                // Payment outcomes go through onSuccess even when payment did not succeed. ERR_OK
                // maps to PayResp "1" and any other code to "0".
                val errCode = event.data as Int
                callback?.onSuccess(
                    this,
                    PayResp(if (errCode == BaseResp.ErrCode.ERR_OK) "1" else "0")
                )
            }

            // 取消
            -100 ->
                callback?.onCancel(this)
        }
    }

    /**
     * Only the EventBus registration is undone here, and iWXApi stays in place.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // 注销eventBus
        EventBus.getDefault().apply {
            if (isRegistered(this@WeChat)) {
                unregister(this@WeChat)
            }
        }
    }

    /**
     * 发送图片
     */
    private fun sendImageMessage(bitmap: Bitmap, scene: Int) {
        // The bitmap is sent as full image data through WXImageObject, with no thumbnail set.
        val msg = WXMediaMessage().apply {
            mediaObject = WXImageObject(bitmap)
        }
        val req = SendMessageToWX.Req().apply {
            // A transaction id is the type prefix plus the current millisecond time, so img at
            // 1234 ms gives img1234.
            transaction = generateTransactionId("img")
            message = msg
            this.scene = scene
        }
        iWXApi.sendReq(req)
    }

    private fun shareImageFromUrlOrBase64(params: ShareParams){
        // Does nothing when setContext has not yet set appContext.
        appContext?.run {
            // A url starting with http, in any letter case, is downloaded; anything else is
            // treated as Base64 image data.
            if (!TextUtils.isEmpty(params.url) && params.url!!.lowercase()
                    .startsWith("http", true)
            ) {
                // Glide is bound to the application context, so the download is not tied to any
                // screen's lifecycle.
                Glide.with(this)
                    .asBitmap()
                    .load(params.url)
                    .into(object : CustomTarget<Bitmap>() {

                        override fun onLoadFailed(drawable: Drawable?) {
                            super.onLoadFailed(drawable)
                            callback?.onError(this@WeChat, Throwable("Image download fail"))
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            sendImageMessage(resource, params.subType)
                        }

                        // Nothing needs releasing, because onResourceReady hands the bitmap to
                        // sendImageMessage as soon as it is ready.
                        override fun onLoadCleared(drawable: Drawable?) {
                        }

                    })
            } else {
                // Decoding errors are caught and reported through onError with the exception's
                // message.
                try {
                    val decodedBytes = Base64.decode(params.url, Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                    sendImageMessage(bitmap, params.subType)
                } catch (e: Exception) {
                    callback?.onError(this@WeChat, Throwable(e.message))
                }
            }
        }
    }
}
