/*
 * Routes URL strings to destinations by scheme. rong links open chat conversations, launch and
 * weixin start other apps or a mini program, and http(s) and webview links open the in-app web
 * page. browser links go to the system, and app links go to routeAppUri by their route parameter.
 * routeUri can call itself with an H5 link taken from push extras, and sendSystemNotice picks a
 * title for system conversations. Errors are logged rather than thrown, and weex schemes and most
 * app routes lead to no action.
 */
package app.ui.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.chat.extractH5Url
import app.ui2.showToastRes
import com.blankj.utilcode.util.EncodeUtils
import com.pelvilia.platform.WeChat
import io.rong.imlib.model.Conversation
import jr.yaodian.live.R
import jr.yaodian.live.web.LiveWebActivity
import jr.yaodian.message.base.MessageManager
import jr.yaodian.tv.ext.RouteUriMessageHandler
import logging.Logs
import org.json.JSONObject

/**
 * Uri路由工具类
 */
object UriRouter {

    /**
     * 本地应用跳转，根据route参数分发
     */
    fun routeAppUri(context: Activity, uri: Uri) {
        // Any exception while reading the query or opening a conversation is logged and not
        // thrown.
        try {
            val route = uri.getQueryParameter("route")
            if (route == null) {
                return
            }
            // Only privateChat does anything; every other route, listed or not, is accepted with
            // no action.
            when (route) {
                "logout" -> {
                }
                "privateChat" -> {
                    // Without an id query parameter, nothing opens.
                    val uId = uri.getQueryParameter("id")
                    if (uId != null) {
                        MessageManager.openConversation(context, uId)
                    }
                }
                "message" -> {
                }
                "video" -> {
                }
                "account" -> {
                }
                "release" -> {
                }
                "home" -> {
                }
                "EditProfile" -> {
                }
                "PersonalCenter" -> {
                }
                "myspace" -> {
                }
                "otherspace" -> {
                }
                "ServiceCenter" -> {
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            Logs.error("routeUri: $e")
        }
    }

    /**
     * 跳转到某个页面
     */
    fun routeUri(activity: Activity, url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        var url = url
        // Only text with no scheme is URL-decoded, so an encoded link such as https%3A%2F%2F...
        // first becomes a normal URL. Text that already has a scheme keeps its percent escapes.
        if (Uri.parse(url).scheme == null) url = EncodeUtils.urlDecode(url)
        val uri = Uri.parse(url)
        val TAG = "routeUri"
        Logs.debug("$TAG: $uri")

        // weexpage, weexapp and weex schemes are recognised only so that they skip every other
        // branch.
        val isWeexPage =
            if (uri.scheme != null) TextUtils.equals(uri.scheme, "weexpage") || TextUtils.equals(
                uri.scheme,
                "weexapp"
            ) || TextUtils.equals(uri.scheme, "weex") else false

        if (isWeexPage) {
            // Weex页面不在这里处理
        } else {
            // An error in any branch is logged and ends the call, and a URI that still has no
            // scheme matches no branch.
            try {
                val scheme = uri.scheme
                if (scheme != null)
                    when (scheme) {
                        "rong" -> {
                            // rong links are matched only on their path, and other paths do
                            // nothing.
                            when (uri.path) {
                                "/conversationlist" -> {
                                    // 只处理从推送打开的情况
                                    var isFromPush = false
                                    try {
                                        if (TextUtils.equals(uri.scheme, "rong")) {
                                            val pIsFromPush: String? = uri.getQueryParameter("isFromPush")
                                            isFromPush = TextUtils.equals(pIsFromPush, "true")
                                        }
                                    } catch (e: Exception) {
                                        Logs.error(e.toString())
                                    }
                                    // For a push launch, the options extra of this activity's
                                    // intent is parsed as JSON. A missing extra becomes an empty
                                    // string, which makes JSONObject throw, and the error is
                                    // logged.
                                    if (isFromPush) {
                                        try {
                                            val jpushOptions: String =
                                                activity.intent.getStringExtra("options") ?: ""
                                            val options = JSONObject(jpushOptions)
                                            if (options.has("rc")) {
                                                // rc is a JSON string nested inside options, so it
                                                // is parsed a second time. It must hold
                                                // conversationType as a numeric string and a
                                                // targetId.
                                                val rc = JSONObject(options.getString("rc"))
                                                val conversationType: String =
                                                    rc.getString("conversationType")
                                                // conversationType is compared with the SDK enum's
                                                // numeric values, so a non-numeric value throws and
                                                // is logged. Types other than private and system do
                                                // nothing.
                                                if (conversationType.toInt() == Conversation.ConversationType.PRIVATE.value) {
                                                    val targetId: String = rc.getString("targetId")
                                                    MessageManager.openConversation(
                                                        activity,
                                                        targetId,
                                                        Conversation.ConversationType.PRIVATE
                                                    )
                                                } else if (conversationType.toInt() == Conversation.ConversationType.SYSTEM.value) {
                                                    // For a system push, an empty appData opens the
                                                    // system conversation for targetId. Otherwise the H5
                                                    // link extracted from appData is routed again
                                                    // through routeUri.
                                                    if (options.has("appData")) {
                                                        val appData: String = options.getString("appData")
                                                        if (TextUtils.isEmpty(appData)) {
                                                            val targetId: String = rc.getString("targetId")
                                                            sendSystemNotice(activity, targetId)
                                                        } else {
                                                            routeUri(activity, appData.extractH5Url())
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Without rc, a push that has appData is routed by
                                                // its extracted H5 link.
                                                if (options.has("appData")) {
                                                    val appData: String = options.getString("appData")
                                                    routeUri(activity, appData.extractH5Url())
                                                }
                                            }
                                        } catch (e: Exception) {
                                            Logs.error(e.toString())
                                        }
                                    }
                                }
                                "/system" -> {
                                    // A missing targetId becomes an empty string and a missing
                                    // messageId becomes -1.
                                    val targetId: String =
                                        uri.getQueryParameter("targetId") ?: ""
                                    val messageId: String =
                                        uri.getQueryParameter("messageId") ?: "-1"

                                    // Requests the last 3 system messages for targetId;
                                    // RouteUriMessageHandler receives the result together with
                                    // messageId, the activity and targetId.
                                    MessageManager.getHistoryMessages(
                                        targetId,
                                        3,
                                        conversationType = Conversation.ConversationType.SYSTEM,
                                        callback = RouteUriMessageHandler(
                                            messageId,
                                            activity,
                                            targetId
                                        )
                                    )
                                }
                                "/conversation" -> {
                                    val targetId: String =
                                        uri.getQueryParameter("targetId") ?: ""
                                    val title: String = uri.getQueryParameter("title") ?: ""
                                    val type: Conversation.ConversationType =
                                        Conversation.ConversationType.PRIVATE
                                    var parsedType: Conversation.ConversationType?
                                    parsedType = when (uri.getQueryParameter("type")) {
                                        type.name -> type
                                        Conversation.ConversationType.SYSTEM.name -> Conversation.ConversationType.SYSTEM
                                        else -> type
                                    }
                                    MessageManager.openConversation(
                                        activity,
                                        targetId,
                                        parsedType,
                                        title
                                    )
                                }
                            }
                        }
                        "launch" -> {
                            var packageName: String =
                                url.substring((uri.scheme + "://").length)
                            val data: Uri = Uri.parse(url)
                            val host: String? = data.host
                            if (!TextUtils.isEmpty(host)) {
                                packageName = host ?: ""
                            }
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launcher activity, and then an install prompt
                            // toast is shown.
                            val appLau: Intent? =
                                activity.packageManager.getLaunchIntentForPackage(packageName)
                            if (appLau != null) {
                                activity.startActivity(appLau)
                            } else {
                                showToastRes(R.string.txt_please_install_app)
                            }
                        }
                        "https", "http" -> {
                            // Full http and https URLs open unchanged in the in-app web activity.
                            val intent = Intent(activity, LiveWebActivity::class.java)
                            intent.putExtras(LiveWebActivity.createArgs(url))
                            activity.startActivity(intent)
                        }
                        "weixin" -> {
                            val userName: String =
                                uri.getQueryParameter("userName") ?: ""
                            val miniProgramPath: String =
                                uri.getQueryParameter("path") ?: ""
                            // Without userName, the WeChat app itself is launched by its package
                            // name; with userName, the mini program opens at path, which may be
                            // empty.
                            if (TextUtils.isEmpty(userName)) {
                                val appLau: Intent? =
                                    activity.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                                if (appLau != null) {
                                    activity.startActivity(appLau)
                                } else {
                                    showToastRes(R.string.txt_please_install_app)
                                }
                            } else {
                                // A new WeChat helper is created and initialised with the activity
                                // on each call.
                                val weChat = WeChat()
                                weChat.init(activity)
                                weChat.launchMiniProgram(userName, miniProgramPath)
                            }
                        }
                        "app" -> {
                            // Receives the URI as it stands after any decoding above.
                            routeAppUri(activity, uri)
                        }
                        "browser" -> {
                            url = url.substring((uri.scheme + "://").length)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            activity.startActivity(intent)
                        }
                        "applet" -> {

                        }
                        "webview" -> {
                            // Strips the prefix the same way as browser, but the remaining URL
                            // opens in the in-app web activity.
                            url = url.substring((uri.scheme + "://").length)
                            val intent = Intent(activity, LiveWebActivity::class.java)
                            intent.putExtras(LiveWebActivity.createArgs(url))
                            activity.startActivity(intent)
                        }
                    }
            } catch (e: Exception) {
                Logs.error("$TAG: $e")
                return
            }

        }
    }

    /**
     * 根据系统通知类型打开会话 如：系统通知、任务通知
     */
    fun sendSystemNotice(context: Context, targetId: String) {
        // Known system target ids map to a title resource, and any other id uses the system
        // message title. The title is read through the given context before the system
        // conversation opens.
        val strNoticeName: Int = when (targetId) {
            "2700198" -> R.string.txt_system_message
            "2700201" -> R.string.txt_task_message
            "2700202" -> R.string.txt_notify_message
            "2700200" -> R.string.txt_system_announcement
            else -> R.string.txt_system_message
        }
        MessageManager.openConversation(
            context,
            targetId,
            Conversation.ConversationType.SYSTEM,
            context.getString(strNoticeName)
        )
    }

}
