// Stand-in for RongCloud IMLib's SystemUtils (IM SDK, not served): the application context
// RongIM.init was given.
package io.rong.common;

import android.content.Context;

public class SystemUtils {
    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() { return applicationContext; }
}
