// Stand-in for JPush's CustomMessage (JiGuang push service, not served).
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;
}
