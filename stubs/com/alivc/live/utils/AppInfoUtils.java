/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): facts about the host app for the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoUtils {
    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = info(context);
        return info == null ? "" : info.versionName;
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = info(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getEnvironment(Context context) {
        return "online";
    }
}
