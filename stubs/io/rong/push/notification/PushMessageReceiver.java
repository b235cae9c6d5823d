// Stand-in for RongCloud push's PushMessageReceiver (IM SDK vendor push, not served). The real
// SDK broadcasts "io.rong.push.intent.MESSAGE_ARRIVED" / "MESSAGE_CLICKED" with the message as
// the "message" extra and the channel name as "pushType"; this receiver dispatches them the same way.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;

public class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setConversationType(RongPushClient.ConversationType.setValue(intent.getIntExtra("conversationType", 0)));
        message.setTargetId(intent.getStringExtra("targetId"));
        message.setSenderId(intent.getStringExtra("senderId"));
        message.setSenderName(intent.getStringExtra("senderName"));
        message.setPushContent(intent.getStringExtra("pushContent"));
        message.setPushData(intent.getStringExtra("pushData"));
        message.setExtra(intent.getStringExtra("extra"));
        message.setNotificationId(intent.getStringExtra("notificationId"));
        String type = intent.getStringExtra("pushType");
        PushType pushType = PushType.RONG;
        if (type != null) {
            try {
                pushType = PushType.valueOf(type);
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, pushType, message);
        } else if (ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, pushType, message);
        }
    }

    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {}
}
