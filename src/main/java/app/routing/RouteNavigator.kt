/*
 * Extension helpers that open screens through implicit intent actions. Each one puts its data in a
 * Bundle of extras.
 */
package app.routing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import jr.yaodian.repository.UserInfoManager

fun Context.launchHome(url: String = "") {
    val intent = Intent()
    // NEW_TASK lets any Context start the activity, not only an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // An expired token sends the user to the live-push screen; otherwise the main screen opens
    // with the route URI.
    intent.action = if (UserInfoManager.isTokenExpired()) {
        "jr.yaodian.live.activity.PushLiveActivity"
    } else {
        "jr.yaodian.tv.ui.home.activity.MainActivity"
    }
    val bundle = Bundle()
    bundle.putString("route_uri", url)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Activity.openWebPage(webUrl: String) {
    val intent = Intent()
    intent.action = "jr.yaodian.tv.WebActivity"
    val bundle = Bundle()
    bundle.putString("web_url", webUrl)
    bundle.putBoolean("web_show_title", true)
    intent.putExtras(bundle)
    startActivity(intent)
}
