/*
 * Customizes the IM kit's notification handling by subclassing its DefaultInterceptor. Only
 * onPendingIntent changes behaviour. For system-type conversations it replaces the tap intent with
 * one that opens an activity by action name and carries a route URI. Every other notification, and
 * the other hooks, fall through to the parent unchanged.
 */
package jr.yaodian.message.base

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.chat.buildSystemUri
import io.rong.common.SystemUtils
import io.rong.imkit.notification.DefaultInterceptor
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 通知管理
 */
class NotificationInterceptor : DefaultInterceptor() {

    override fun isNotificationIntercepted(message: Message?): Boolean {
        return super.isNotificationIntercepted(message)
    }

    override fun isHighPriorityMessage(message: Message?): Boolean {
        return super.isHighPriorityMessage(message)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onPendingIntent(pendingIntent: PendingIntent, intent: Intent): PendingIntent {
        val conversationType = intent.getStringExtra("ConversationType")
        // The extra is compared with the lowercased enum name, so only that exact lowercase
        // spelling matches, and a missing extra falls through to the parent.
        if (TextUtils.equals(Conversation.ConversationType.SYSTEM.name.lowercase(), conversationType)) {
            val id = intent.getIntExtra("messageId", -1)
            val targetId = intent.getStringExtra("targetId")
            val context = SystemUtils.getApplicationContext()

            val jumpIntent = Intent("jr.yaodian.tv.ui.home.activity.MainActivity")
            val bundle = Bundle()
            bundle.putString("route_uri", buildSystemUri(targetId,id,conversationType))
            jumpIntent.putExtras(bundle)
            // The message id serves as the request code, so each message gets its own
            // PendingIntent, while FLAG_UPDATE_CURRENT refreshes the extras when an id repeats; a
            // missing id falls back to -1.
            return PendingIntent.getActivity(
                context,
                id,
                jumpIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        return super.onPendingIntent(pendingIntent, intent)
    }

    override fun onRegisterChannel(channel: NotificationChannel?): NotificationChannel {
        return super.onRegisterChannel(channel)
    }
}
