/*
 * Passes messages to android.util.Log, where String.valueOf turns a null message into the text
 * "null".
 */
package com.calvafen.atlas.common.utils;

import android.util.Log;

/** The legacy screens' log, on Android's. */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e("Logger", String.valueOf(msg));
    }
}
