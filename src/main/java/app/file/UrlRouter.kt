/*
 * Turns link strings and route codes into screen launches. openUrl is the entry point. It decodes
 * a string that has no scheme, sends weex-scheme links to the weex page action, and hands every
 * other scheme to routeScheme. routeScheme starts web, external, chat or in-app screens, and its
 * "app" scheme continues into routeUri, which picks a screen by the "route" query parameter. When
 * routeScheme reports the rong conversation list, openUrl goes on to read push options from the
 * activity's own intent and may call openSystemMessage or openUrl again with data found there,
 * while openSystemMessage either feeds an app's stored url back into openUrl or opens a system
 * conversation.
 */
package app.file

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.chat.extractH5Url
import app.ui2.showToastRes
import com.blankj.utilcode.util.EncodeUtils
import com.telbevex.weex.buildAppUri
import com.telbevex.weex.findAppByName
import com.telbevex.weex.findAppByPackageName
import com.telbevex.weex.isWeexScheme
import com.telbevex.weex.tempDir
import com.pelvilia.platform.WeChat
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import jr.yaodian.tv.ext.RouteUriMessageHandler
import jr.yaodian.tv.ui.messge.fragment.MessageActivity
import jr.yaodian.tv.ui.personal.activity.AccountSafeActivity
import jr.yaodian.tv.ui.personal.activity.ApplyLogoutAccountActivity
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.activity.PersonalActivity
import jr.yaodian.tv.ui.web.BaseWebActivity
import logging.Logs
import org.json.JSONObject
import rong.chat.ConversationTopCallback

object UrlRouter {

    /**
     * Opens the target for a system message code. Two codes resolve an app by a localized title
     * and open that app's device url, and every other code opens a SYSTEM conversation whose
     * target id is the code itself.
     */
    @JvmStatic
    fun openSystemMessage(activity: Activity, code: String) {
        when (code) {
            "3372693" -> {
                // R.string.txt_interactive_message
                val title = activity.getString(2131887011)
                val app = findAppByName(title)
                // If no app matches, or it has no device url, the url becomes empty and openUrl
                // returns at once, so nothing opens.
                val url = app?.device?.url ?: ""
                openUrl(activity, url)
            }
            "3372694" -> {
                // R.string.txt_address_book_message
                val title = activity.getString(2131886816)
                val app = findAppByName(title)
                val url = app?.device?.url ?: ""
                openUrl(activity, url)
            }
            else -> {
                val manager = MessageManager
                val type = Conversation.ConversationType.SYSTEM
                // Only the title varies by code; any code not listed gets the same title as
                // "2700198".
                val title = when (code) {
                    "2700198" -> activity.getString(2131887343)
                    "2700200" -> activity.getString(2131887342)
                    "2700201" -> activity.getString(2131887348)
                    "2700202" -> activity.getString(2131887191)
                    else -> activity.getString(2131887343)
                }
                manager.openConversation(activity, code, type, title)
            }
        }
    }

    /**
     * Reads the "route" query parameter and starts the matching screen; a missing or unknown route
     * does nothing. Routes that need an id return silently when it is absent. Any exception thrown
     * while building or starting an intent is caught and logged rather than passed to the caller.
     */
    @JvmStatic
    fun routeUri(activity: Activity, uri: Uri) {
        try {
            val route = uri.getQueryParameter("route") ?: return
            when (route) {
                "home" -> {
                    val intent = Intent(activity, jr.yaodian.tv.ui.home.activity.MainActivity::class.java)
                    intent.putExtras(jr.yaodian.tv.ui.home.activity.MainActivity.buildArguments(0))
                    activity.startActivity(intent)
                }
                "LivePull" -> {
                    // Starts by implicit action, so some screen must handle this action; the id
                    // travels under the key "live_id".
                    val id = uri.getQueryParameter("id") ?: return
                    val intent = Intent()
                    intent.action = "jr.yaodian.live.pull"
                    val bundle = Bundle()
                    bundle.putString("live_id", id)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }

                "release" -> {
                    // isPersonal must be present, but only the exact value "1" makes it true;
                    // "true", for example, gives false.
                    val v = uri.getQueryParameter("isPersonal") ?: return
                    val intent =
                        Intent(activity, jr.yaodian.tv.ui.home.activity.ReleaseActivity::class.java)
                    val isPersonal = TextUtils.equals(v, "1")
                    val bundle = Bundle()
                    bundle.putBoolean(
                        "isPersonal",
                        isPersonal
                    )
                    activity.startActivity(intent.putExtras(bundle))
                }
                "DailyKindness" -> {
                    // The dialog needs a FragmentManager, so activities that are not
                    // FragmentActivity get nothing from this route.
                    if (activity is FragmentActivity) {
                        val fm = activity.supportFragmentManager
                        val df = jr.yaodian.tv.ui.home.dialog.DailyKindnessDialog()
                        // Errors from show, such as those raised after the activity has saved its
                        // state, are only printed.
                        try {
                            df.show(fm, jr.yaodian.tv.ui.home.dialog.DailyKindnessDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "LoveCenter" -> {
                    activity.startActivity(Intent(activity, jr.yaodian.tv.ui.home.activity.ReleaseIdleActivity::class.java))
                }

                "myspace" -> {
                    // An empty id is treated like a missing one and falls to the own-space branch.
                    val id = uri.getQueryParameter("id")
                    if (!id.isNullOrEmpty()) {
                        val intent = Intent(activity, OtherInfoNewActivity::class.java)
                        intent.putExtras(OtherInfoNewActivity.newArguments(id))
                        activity.startActivity(intent)
                    } else {
                        // When this returns true, routing stops here; otherwise the main screen
                        // opens with argument 3, where the "home" route passes 0.
                        if (LoginRedirectUtils.redirectIfLoggedIn(activity)) {
                            return
                        }
                        val intent = Intent(activity, jr.yaodian.tv.ui.home.activity.MainActivity::class.java)
                        intent.putExtras(jr.yaodian.tv.ui.home.activity.MainActivity.buildArguments(3))
                        activity.startActivity(intent)
                    }
                }

                "PersonalCenter" -> {
                    activity.startActivity(Intent(activity, jr.yaodian.tv.ui.personal.activity.PersonalActivity::class.java))
                }
                "PersonalTask" -> {
                    activity.startActivity(Intent(activity, jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity::class.java))
                }
                "PersonalDynamic" -> {
                    activity.startActivity(Intent(activity, jr.yaodian.tv.ui.personal.activity.PersonalDynamicActivity::class.java))
                }
                "EditProfile" -> {
                    activity.startActivity(Intent(activity, EditPersonalInfoActivity::class.java))
                }

                "ServiceCenter" -> {
                    activity.startActivity(Intent(activity, jr.yaodian.tv.ui.home.activity.ServiceCenterActivity::class.java))
                }
                "ContactCustomer" -> {
                    activity.startActivity(Intent(activity, jr.yaodian.tv.ui.home.activity.ContactServiceActivity::class.java))
                }

                "account" -> {
                    activity.startActivity(Intent(activity, AccountSafeActivity::class.java))
                }
                "logout" -> {
                    activity.startActivity(Intent(activity, ApplyLogoutAccountActivity::class.java))
                }

                "privateChat" -> {
                    val id = uri.getQueryParameter("id") ?: return
                    MessageManager.openConversation(activity, id)
                }
                "message" -> {
                    activity.startActivity(Intent(activity, MessageActivity::class.java))
                }

                "otherspace" -> {
                    val id = uri.getQueryParameter("id") ?: return
                    // The current user's own id opens the personal screen instead of the
                    // other-user profile.
                    if(UserInfoManager.isCurrentUser(id)){
                        activity.startActivity(Intent(activity, PersonalActivity::class.java))
                    }else{
                        val intent = Intent(activity, OtherInfoNewActivity::class.java)
                        intent.putExtras(OtherInfoNewActivity.newArguments(id))
                        activity.startActivity(intent)
                    }
                }
                "video" -> {
                    // Only id is required; appId, bizId and channelCode may each be null and are
                    // passed on as such.
                    val id = uri.getQueryParameter("id") ?: return
                    val appId = uri.getQueryParameter("appId")
                    val bizId = uri.getQueryParameter("bizId")
                    val channelCode = uri.getQueryParameter("channelCode")
                    val intent = Intent(activity, SingleVideoPlayActivity::class.java)
                    intent.putExtras(SingleVideoPlayActivity.buildArguments(id, appId, bizId, channelCode))
                    activity.startActivity(intent)
                }
                else -> {

                }
            }
        } catch (e: Exception) {
            Logs.error("routeUri: $e")
        }
    }

    /**
     * Routes any link string; an empty or null-like empty string returns at once.
     */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        val safeUrl = if (Uri.parse(url).scheme == null) EncodeUtils.urlDecode(url) else url
        val uri = Uri.parse(safeUrl)
        Logs.debug("routeUri: $uri")
        // For weex schemes the host names the package of the app to open.
        if (uri.scheme?.let { isWeexScheme(it) } == true) {

            val path = tempDir

            // If the host is null or no app matches, nothing is started and only a debug log is
            // written.
            uri.host?.let { packageName ->
                val app = findAppByPackageName(packageName)
                if (app != null) {
                    Logs.info("startApp:$app")
                    val intent = Intent()
                    intent.action = "jr.yaodian.weex.page"
                    val bundle = Bundle()
                    // bundle_url is derived from the app and the full decoded url, and the app
                    // itself travels as a parcelable.
                    bundle.putString(
                        "bundle_url",
                        buildAppUri(app, safeUrl, null)
                    )
                    bundle.putParcelable("bundle_app", app)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    Logs.debug("$packageName is not exist")
                }
            }
            // Runs whether or not the app was found: this host also marks the SYSTEM conversation
            // "3372693", the same code openSystemMessage handles, as read.
            if (TextUtils.equals(uri.host, "com.gw.srd.interactively")) {
                IMCenter.getInstance()
                    .clearMessagesUnreadStatus(
                        Conversation.ConversationType.SYSTEM,
                        "3372693",
                        ConversationTopCallback()
                    )
            }
        } else {
            try {
                // Only the rong conversation list route goes on to the push handling below
                if (!routeScheme(activity, uri, safeUrl)) {
                    return
                }
            } catch (e: java.lang.Exception) {
                Logs.error("routeUri: $e")
                return
            }

            // isFromPush only becomes true for the rong scheme with isFromPush exactly "true";
            // otherwise the push handling below is skipped.
            var isFromPush = false
            try {
                uri.scheme?.let { scheme ->
                    if (TextUtils.equals(scheme, "rong")) {
                        isFromPush =
                            TextUtils.equals("true", uri.getQueryParameter("isFromPush"))
                    }
                }
            } catch (e: java.lang.Exception) {
                Logs.error(e.toString())
            }

            try {
                if (!isFromPush) {
                    return
                }
                with(activity) {
                    // Options come from the intent that started this activity, not from the url; a
                    // missing extra becomes "", and JSONObject("") throws, which the catch below
                    // logs.
                    val oriOptions = intent.getStringExtra("options") ?: ""
                    val options = JSONObject(oriOptions)
                    // With an "rc" object, its conversationType picks the branch. PRIVATE opens
                    // that chat, and SYSTEM either opens the system message for targetId when
                    // appData is empty or opens the H5 url extracted from appData. Any other type,
                    // or SYSTEM without appData, does nothing.
                    if (options.has("rc")) {
                        val rcObj = JSONObject(options.getString("rc"))
                        val conversationType = rcObj.getString("conversationType")
                        // A non-numeric conversationType throws here and is logged by the catch
                        // below.
                        val typeInt = conversationType.toInt()
                        if (typeInt == Conversation.ConversationType.PRIVATE.value) {
                            val targetId = rcObj.getString("targetId")
                            MessageManager.openConversation(
                                this,
                                targetId,
                                Conversation.ConversationType.PRIVATE
                            )
                        } else if (typeInt == Conversation.ConversationType.SYSTEM.value) {
                            if (options.has("appData")) {
                                val appData = options.getString("appData")
                                if (TextUtils.isEmpty(appData)) {
                                    val targetId = rcObj.getString("targetId")
                                    openSystemMessage(this, targetId)
                                } else {
                                    // Calls back into openUrl, so the extracted url can take any
                                    // branch of it.
                                    openUrl(this, appData.extractH5Url())
                                }
                            }
                        }
                    } else {
                        // Without "rc", appData alone decides, and a missing appData does nothing.
                        if (options.has("appData")) {
                            val appData = options.getString("appData")
                            openUrl(this, appData.extractH5Url())
                        }
                    }
                }

            } catch (e: java.lang.Exception) {
                Logs.error(e.toString())
            }
        }
    }

    /**
     * Dispatches by scheme, using the decoded string url where a scheme prefix must be stripped or
     * a query re-read. A null or unlisted scheme starts nothing and returns false.
     */
    private fun routeScheme(activity: Activity, uri: Uri, url: String): Boolean {
        when (uri.scheme ?: return false) {
            //小程序
            "applet" -> {

            }
            //APP的链接
            "launch" -> {
                // The "android" parameter holds a full link that is opened with ACTION_VIEW in a
                // new task; if the parameter is missing, nothing happens.
                val parse: Uri = Uri.parse(url)
                val androidUrl: String? = parse.getQueryParameter("android")
                if (androidUrl != null) {
                    try {
                        val android: Uri = Uri.parse(androidUrl)
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = android
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Only ActivityNotFoundException shows this toast; other exceptions reach
                        // openUrl's catch.
                        showToastRes(2131887240)
                        e.printStackTrace()
                    }
                }
            }
            //微信小程序
            "weixin" -> {
                val userName = uri.getQueryParameter("userName") ?: ""
                val path = uri.getQueryParameter("path") ?: ""
                // A non-empty userName launches that mini program with path, which may be empty.
                // Otherwise the package's launch intent is started, and a toast is shown when none
                // exists.
                if (!TextUtils.isEmpty(userName)) {
                    WeChat().apply {
                        this.init(activity)
                        launchMiniProgram(userName, path)
                    }
                } else {
                    val launchIntentForPackage =
                        activity.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    if (launchIntentForPackage != null) {
                        activity.startActivity(launchIntentForPackage)
                    } else {
                        showToastRes(2131887240)
                    }
                }
            }
            "app" -> {
                // The whole uri goes to routeUri, which reads only its query parameters, so host
                // and path are ignored.
                routeUri(activity, uri)
            }
            "http", "https" -> {
                // Web links open in the in-app web screen with the full decoded url.
                Intent(activity, BaseWebActivity::class.java).apply {
                    putExtras(BaseWebActivity.buildArguments(url))
                }.also {
                    activity.startActivity(it)
                }
            }
            "rong" -> {
                when (uri.path) {
                    "/system" -> {
                        // A missing targetId becomes "" and a missing messageId "-1"; the handler
                        // gets both when history for this SYSTEM conversation is fetched with a
                        // count argument of 3.
                        val sendUId = uri.getQueryParameter("targetId") ?: ""
                        val messageId = uri.getQueryParameter("messageId") ?: "-1"
                        MessageManager.getHistoryMessages(
                            sendUId,
                            3,
                            conversationType = Conversation.ConversationType.SYSTEM,
                            callback = RouteUriMessageHandler(messageId, activity, sendUId)
                        )
                    }
                    "/conversationlist" -> {
                        return true
                    }
                    "/conversation" -> {
                        val targetId = uri.getQueryParameter("targetId") ?: ""
                        val targetName = uri.getQueryParameter("title") ?: ""
                        // The type must match an enum name exactly; a missing value or any other,
                        // e.g. "GROUP", falls back to PRIVATE.
                        val type = when (uri.getQueryParameter("type")) {
                            Conversation.ConversationType.PRIVATE.name -> Conversation.ConversationType.PRIVATE
                            Conversation.ConversationType.SYSTEM.name -> Conversation.ConversationType.SYSTEM
                            else -> Conversation.ConversationType.PRIVATE
                        }
                        MessageManager.openConversation(activity, targetId, type, targetName)
                    }
                }
            }
            "webview" -> {
                val length = uri.scheme?.plus("://")?.length ?: return false
                val realUrl = url.substring(length, url.length)
                Intent(activity, BaseWebActivity::class.java).apply {
                    putExtras(BaseWebActivity.buildArguments(realUrl))
                }.also {
                    activity.startActivity(it)
                }
            }
            "browser" -> {
                val length = uri.scheme?.plus("://")?.length ?: return false
                val realUrl = url.substring(length, url.length)
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(realUrl)))
            }
        }
        // Reached by every branch except the conversation-list path.
        return false
    }
}
