/*
 * Sorts the active network from ConnectivityManager into the codes that getAPNType returns.
 * isNetworkAvailable is true for every code except 0.
 */
package com.calvafen.atlas.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The network the legacy screens check before loading. */
public class NetWorkUtils {
    /** 0: no network, 1: Wi-Fi, 2: mobile data, 3: another kind. */
    public static int getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or a network not yet connected all count as 0.
        if (info == null || !info.isConnected()) return 0;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            // Any other connected type, such as Ethernet, gives 3.
            default:
                return 3;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return getAPNType(context) != 0;
    }
}
