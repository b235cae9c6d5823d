/*
 * Receives the push SDK's callbacks; most only pass through to the base receiver, and a few also
 * log. Custom messages are logged by their text and arriving notifications are logged whole. An
 * opened notification becomes navigation: its extras are searched for an H5 URL, which is handed
 * to openMainActivity. No state is kept between callbacks.
 */
package jr.yaodian.message.jpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.chat.extractH5Url
import app.chat.openMainActivity
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import logging.Logs

class JPushReceiver : JPushMessageReceiver() {
    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
    }

    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onCheckTagOperatorResult(context, message)
    }

    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        super.onCommandResult(context, message)
    }

    override fun onConnected(context: Context?, connected: Boolean) {
        super.onConnected(context, connected)
    }

    override fun onMessage(context: Context?, message: CustomMessage?) {
        super.onMessage(context, message)
        // Only the message body is logged; a null message is ignored after the base call.
        if (message != null) {
            Logs.debug("JPushReceiver:${message.message}")
        }
    }

    override fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, message)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        Logs.debug("onNotifyMessageArrived: $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, message)
    }

    /**
     * Unlike the other overrides, this one does not call the base method, so the tap is handled
     * only by the code below.
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        Logs.debug("onNotifyMessageOpened: $message")
        // Any exception from reading the extras or opening the activity is logged and dropped, so
        // a malformed payload cannot escape this callback.
        try {
            // Null extras skip navigation silently; an empty extracted URL or a null context also
            // opens nothing.
            message.notificationExtras
                ?.let {
                    val url = it.extractH5Url()
                    if (!TextUtils.isEmpty(url) && context != null) {
                        context.openMainActivity(url)
                    }
                }
        } catch (e: Exception) {
            Logs.error(e.toString())
        }
    }

    override fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageUnShow(context, message)
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
    }
}
