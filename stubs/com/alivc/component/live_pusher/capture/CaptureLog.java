/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc, not served by any registry): log line of a message and a value, written to the Android log.
 * Only the members that the SDK classes in the tree call.
 */
package com.alivc.component.live_pusher.capture;

import android.util.Log;

public class CaptureLog {
    public static void log(CharSequence message, Object value, String tag) {
        Log.i(tag, message + String.valueOf(value));
    }

    public static void logValue(CharSequence message, Object value, String tag) {
        Log.i(tag, message + String.valueOf(value));
    }
}
