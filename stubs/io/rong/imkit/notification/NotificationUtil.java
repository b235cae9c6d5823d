// Stand-in for RongCloud IMKit's NotificationUtil (IM SDK, not served).
package io.rong.imkit.notification;

import android.app.NotificationManager;
import android.content.Context;

/**
 * A process-wide singleton that cancels one notification by id.
 */
public class NotificationUtil {
    private static final NotificationUtil instance = new NotificationUtil();

    public static NotificationUtil getInstance() { return instance; }

    public void clearNotification(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(notificationId);
    }
}
