// Stand-in for JPush's JPushInterface (JiGuang push service, not served): a plain stand-in with
// the called members only. No push server is reached; the state it keeps (stopped, alias) is local.
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

public class JPushInterface {
    private static boolean stopped;
    private static String alias;

    public static void setDebugMode(boolean debug) {}

    public static void init(Context context) { stopped = false; }

    /** A local id for this installation (the real service registers the device with its server). */
    public static String getRegistrationID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isPushStopped(Context context) { return stopped; }

    public static void resumePush(Context context) { stopped = false; }

    public static void stopPush(Context context) { stopped = true; }

    public static void setAlias(Context context, int sequence, String value) { alias = value; }

    public static void deleteAlias(Context context, int sequence) { alias = null; }
}
