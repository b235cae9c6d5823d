// Stand-in for the OpenInstall SDK's OpenInstall (install attribution service, not served). A
// plain stand-in: no attribution server is reached, so an install carries no channel or
// parameters; getInstall answers with empty data (and an error before init), as the SDK does
// for an install it cannot attribute.
package com.fm.openinstall;

import android.content.Intent;
import com.fm.openinstall.listener.AppWakeUpListener;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public class OpenInstall {
    private static boolean initialized;
    private static int registrations;

    public static void init(Context context) { initialized = true; }

    public static boolean isInitialized() { return initialized; }

    /** Reports a registration for attribution; with no attribution server it is only counted. */
    public static void reportRegister() {
        if (initialized) registrations++;
    }

    public static void getInstall(AppInstallListener listener) {
        if (!initialized) {
            listener.onInstallFinish(null, new Error(-1, "OpenInstall is not initialized"));
        } else {
            listener.onInstallFinish(new AppData("", ""), null);
        }
    }

    /** The parameters of the link that woke the app; with no attribution server there are none. */
    public static void getWakeUp(Intent intent, AppWakeUpListener listener) {
        if (!initialized) {
            listener.onWakeUpFinish(null, new Error(-1, "OpenInstall is not initialized"));
        } else {
            listener.onWakeUpFinish(new AppData("", ""), null);
        }
    }
}
