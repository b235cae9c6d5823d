/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public class WXEnvironment {
    public static boolean sDynamicMode = false;
    public static String sDynamicUrl = "";
    public static String sRemoteDebugProxyUrl = "";
    public static boolean sDebugServerConnectable = false;
    static Application sApplication;

    /** Whether the app that initialized the engine is a debuggable build. */
    public static boolean isApkDebugable() {
        return sApplication != null && (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
