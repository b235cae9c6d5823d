// Stand-in for JCore's JCollectionAuth (JiGuang services, not served): the consent switch for
// the SDK's data collection; kept locally.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean value) { auth = value; }

    public static boolean getAuth(Context context) { return auth; }
}
