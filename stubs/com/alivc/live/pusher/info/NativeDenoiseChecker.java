/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): whether the native noise suppression can run; it cannot here.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.info;

import android.content.Context;

public class NativeDenoiseChecker {
    public static boolean isSupported(Context context) {
        return false;
    }
}
