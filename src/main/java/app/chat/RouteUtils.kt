package app.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import event.EventPoster

import logging.Logs

import org.json.JSONObject

/**
 * A null title or type is written into the uri as the text "null".
 */
fun buildConversationUri(targetId: String, title: String?, type: String): String {
    val value = "rong://app.example/conversation?targetId=${Uri.encode(targetId)}&title=${Uri.encode(title)}&type=${Uri.encode(type)}"
    Logs.debug("getRongConversationUri: $value")
    return value
}

/**
 * A null targetId or type likewise appears as the text "null".
 */
fun buildSystemUri(targetId: String?, id: Int, type: String?): String {
    val value = "rong://app.example/system?targetId=${targetId}&messageId=${id}&type=${type}"
    Logs.debug("getRongSystemUri: $value")
    return value
}

/**
 * Returns "" both when the text is not valid JSON and when h5url is absent. A parse failure is
 * logged, not thrown.
 */
fun String.extractH5Url(): String {
    try {
        val json = JSONObject(this)
        return json.optString("h5url")
    } catch (e: Exception) {
        Logs.error(e.toString())
    }
    return ""
}


//打开主页面并发送路由
fun Context.openMainActivity(url: String) {
    // NEW_TASK is required because this Context may not be an activity.
    val i = Intent()
    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    i.action = "jr.yaodian.tv.ui.home.activity.MainActivity"
    val id = Bundle()
    id.putString("route_uri", url)
    id.putBoolean("from_notification", true)
    i.putExtras(id)
    startActivity(i)
}

// Posts the route url as an event
fun reportRouteEvent(url: String) {
    EventPoster.post(90001, url)
}
