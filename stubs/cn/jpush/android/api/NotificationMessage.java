// Stand-in for JPush's NotificationMessage (JiGuang push service, not served): the notification
// a JPushMessageReceiver is handed.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", msgId='" + msgId + "', title='"
                + notificationTitle + "', content='" + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}
