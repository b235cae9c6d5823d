// Stand-in for JPush's JPushMessageReceiver (JiGuang push service, not served). The real SDK
// hands its receiver an intent and calls the matching callback; this does the same for the two
// intents a notification brings: "cn.jpush.android.intent.NOTIFICATION_RECEIVED" and
// "cn.jpush.android.intent.NOTIFICATION_OPENED", with the extras EXTRA_* below.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Builds a NotificationMessage from the intent extras and calls onNotifyMessageOpened for the
 * opened action or onNotifyMessageArrived for the received one; any other action is ignored.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_NOTIFICATION_RECEIVED.equals(action) || ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            // A missing id extra gives 0; missing string extras give null fields.
            message.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
            message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
            message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
            message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
            if (ACTION_NOTIFICATION_OPENED.equals(action)) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageArrived(context, message);
            }
        }
    }

    /**
     * None of these callbacks is called by this stub, so overriding them has no effect here.
     */
    public void onAliasOperatorResult(Context context, JPushMessage message) {}
    public void onCheckTagOperatorResult(Context context, JPushMessage message) {}
    public void onCommandResult(Context context, CmdMessage message) {}
    public void onConnected(Context context, boolean connected) {}
    public void onMessage(Context context, CustomMessage message) {}
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {}
    public void onMultiActionClicked(Context context, Intent intent) {}
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {}
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {}
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}
    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {}
    public void onRegister(Context context, String registrationId) {}
    public void onTagOperatorResult(Context context, JPushMessage message) {}
}
