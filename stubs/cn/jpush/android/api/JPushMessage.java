// Stand-in for JPush's JPushMessage (JiGuang push service, not served): result of an alias or tag call.
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    public int errorCode;
    public int sequence;
}
