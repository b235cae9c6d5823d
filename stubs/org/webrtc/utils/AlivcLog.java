/*
 * Stand-in for the Aliyun RTC SDK's WebRTC fork (org.webrtc, not served by any registry): the SDK's Java logger, written to the Android log.
 * Only the members that the SDK classes decompiled into the tree call.
 */
package org.webrtc.utils;

import android.util.Log;

public class AlivcLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
