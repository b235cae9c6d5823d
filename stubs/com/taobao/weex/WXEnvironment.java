/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex;

public class WXEnvironment {
    public static boolean sDynamicMode = false;
    public static String sDynamicUrl = "";
    public static String sRemoteDebugProxyUrl = "";
    public static boolean sDebugServerConnectable = false;
}
