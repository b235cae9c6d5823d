// Stand-in for JPush's CmdMessage (JiGuang push service, not served).
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
}
