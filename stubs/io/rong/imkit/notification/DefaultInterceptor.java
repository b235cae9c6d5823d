// Stand-in for RongCloud IMKit's DefaultInterceptor (IM SDK, not served): the notification
// hooks; by default nothing is intercepted and the intent is left as it is.
package io.rong.imkit.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import io.rong.imlib.model.Message;

public class DefaultInterceptor {
    public boolean isNotificationIntercepted(Message message) { return false; }

    public boolean isHighPriorityMessage(Message message) { return false; }

    public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) { return pendingIntent; }

    public NotificationChannel onRegisterChannel(NotificationChannel channel) { return channel; }
}
