/*
 * Receives JPush callbacks and passes the relevant ones to app helpers. Alias, tag-check, tag and
 * mobile-number results go to the shared PushOperatorHandler instance. Connection changes and
 * custom messages are logged. Each arrived notification posts an event. Opening a notification
 * routes by its extras. The other overrides only call the base implementation.
 */
package jr.yaodian.tv.receiver

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import logging.AppLogger
import helper.NotificationRouter
import helper.PushOperatorHandler
import event.EventPoster

class JPushReceiver : JPushMessageReceiver() {

    /**
     * The result is forwarded only when both the message and PushOperatorHandler.instance are
     * non-null; otherwise it is dropped silently. The base handler runs afterwards in either case.
     */
    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        message?.let { PushOperatorHandler.instance?.onAliasResult(context, it) }
        super.onAliasOperatorResult(context, message)
    }

    override fun onCheckTagOperatorResult(context: Context?, message: JPushMessage?) {
        message?.let { PushOperatorHandler.instance?.onCheckTagResult(context, it) }
        super.onCheckTagOperatorResult(context, message)
    }

    override fun onCommandResult(context: Context?, message: CmdMessage?) {
        super.onCommandResult(context, message)
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        super.onConnected(context, isConnected)
        AppLogger.log("JPushReceiver $isConnected")
    }

    override fun onMessage(context: Context?, message: CustomMessage?) {
        super.onMessage(context, message)
        // The content is logged only for a non-null message, after the base handler has run.
        message?.let { AppLogger.log("JPushReceiver:${it.message}") }
    }

    override fun onMobileNumberOperatorResult(context: Context?, message: JPushMessage?) {
        message?.let { PushOperatorHandler.instance?.onMobileNumberResult(context, it) }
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
        // Event code 20 is posted for every arrived notification, even when the message is null.
        EventPoster.post(20)
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, message)
    }

    /**
     * This override does not call super, so only the routing below runs. Routing needs both the
     * message and the context to be non-null.
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        message?.let {
            context?.let { context ->
                NotificationRouter.route(context, message.notificationExtras)
            }
        }
    }

    override fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageUnShow(context, message)
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        message?.let { PushOperatorHandler.instance?.onTagResult(context, it) }
        super.onTagOperatorResult(context, message)
    }

    companion object {}
}
