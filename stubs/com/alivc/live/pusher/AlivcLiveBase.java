/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): SDK registration: hands on to the tree's LicenseManager.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


import android.util.Log;

import com.alivc.live.pusher.info.LicenseManager;

public class AlivcLiveBase {
    private static AlivcLivePushLogLevel logLevel = AlivcLivePushLogLevel.AlivcLivePushLogLevelInfo;
    private static boolean consoleEnabled = true;

    public static void setListener(AlivcLiveBaseListener listener) {
        LicenseManager.setListener(listener);
    }

    public static void registerSDK() {
        LicenseManager.registerSDK();
    }

    public static void setLogLevel(AlivcLivePushLogLevel level) {
        logLevel = level;
    }

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
        Log.d("AlivcLiveBase", "log level " + logLevel + ", console " + enabled);
    }
}
