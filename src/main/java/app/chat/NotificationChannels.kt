package app.chat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils

import app.ui2.isHuaweiFamily
import app.ui2.isXiaomiFamily

import jr.yaodian.message.R

 /**
  * Each brand check is an independent if, so a device matching several gets several channels and
  * an unmatched brand gets none. The vivo and OPPO checks compare exact, case-sensitive strings.
  */
 fun Context.createDefaultChannels() {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
    val channelName = getString(R.string.txt_default_channel_name)
    val brand = Build.BRAND
    if (TextUtils.equals("vivo", brand)) {
        val channelId = "10002"
        createChannel(notificationManager, channelId, channelName)
    }
    if (TextUtils.equals("OPPO", brand)) {
        val channelId = "10001"
        createChannel(notificationManager, channelId, channelName)
    }
    if (isHuaweiFamily()) {
        val channelId = "10003"
        createChannel(notificationManager, channelId, channelName)
    }
    if (isXiaomiFamily()) {
        val channelId = "10004"
        createChannel(notificationManager, channelId, channelName)
    }
}

/**
 * Channels exist only from Android O, so older versions do nothing. An existing channel is
 * recreated only when its name differs from channelName, e.g. after the language changes.
 */
fun createChannel(manager: NotificationManager, channelId: String, channelName: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val notificationChannel = manager.getNotificationChannel(channelId)
        if (notificationChannel == null || !TextUtils.equals(notificationChannel.name, channelName)) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }
    }
}
