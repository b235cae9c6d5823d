/*
 * Level methods stamp each message with the calling code's file and line, read from a fresh stack
 * trace, and send it to the native logger at levels 1 (verbose) to 5 (error). If the native method
 * is not linked, android.util.Log gets the message instead. The other native methods cover upload,
 * level, directory, session and teardown controls.
 */
package org.webrtc.live_pusher.utils;

/**
 * Log 输出.
 */
@CalledByNative
public class AlivcLog {

    /**
     * Each level method is synchronized on the class, so concurrent callers log one at a time, and
     * each call builds two or three Exceptions just to read the stack.
     */
    public static synchronized void verbose(String tag, String msg) {
        String callPos = callerFileName();
        int callLine = callerLineNumber();
        log(callPos, callLine, 1, tag, msg);
    }

    public static synchronized void debug(String tag, String msg) {
        String callPos = callerFileName();
        int callLine = callerLineNumber();
        log(callPos, callLine, 2, tag, msg);
    }

    public static synchronized void info(String tag, String msg) {
        String callPos = callerFileName();
        int callLine = callerLineNumber();
        log(callPos, callLine, 3, tag, msg);
    }

    public static synchronized void warn(String tag, String msg) {
        String callPos = callerFileName();
        int callLine = callerLineNumber();
        log(callPos, callLine, 4, tag, msg);
    }

    public static synchronized void error(String tag, String msg) {
        String callPos = callerFileName();
        int callLine = callerLineNumber();
        String callLoc = callerLocation();
        log(callPos, callLine, 5, tag, callLoc + msg);
    }

    /**
     * Writes through the SDK's native logger; where its native library is not loaded (as in this
     * build, which has none) the line goes to the Android log.
     */
    private static void log(String file, int line, int level, String tag, String msg) {
        try {
            nativeLog(file, line, level, tag, msg);
        } catch (UnsatisfiedLinkError e) {
            // Shifts the 1 to 5 scale onto Android priorities: warn (4) becomes 5, which is
            // Log.WARN, and error (5) becomes 6, Log.ERROR, the cap.
            android.util.Log.println(Math.min(level + 1, android.util.Log.ERROR), tag, msg);
        }
    }

    @CalledByNative
    public static native void nativeUploadLog();
    @CalledByNative
    public static native void nativeUploadChannelLog();
    @CalledByNative
    public static native void nativeChangeLogLevel(int iLevel);
    @CalledByNative
    public static native int  nativeSetLogDirPath(String dirPath);
    @CalledByNative
    public static native void nativeEnableUpload(boolean enable);

    @CalledByNative
    public static native void nativeSetUploadSessionID(String uuid);
    @CalledByNative
    public static native void nativeSetUploadAppID(String appid);


    @CalledByNative
    public static native void nativeLog(String file, int line, int level, String tag,
            String message);

    @CalledByNative
    public static native void nativeLogDestroy();

    private static int callerLineNumber(){
        // Index 2 skips this helper and the level method that called it, landing on that method's
        // caller; calling these helpers from anywhere else reports the wrong frame.
        return new Exception().getStackTrace()[2].getLineNumber();
    }

    private static String callerFileName(){
        return new Exception().getStackTrace()[2].getFileName();
    }

    private static String callerLocation() {
        StackTraceElement elem = new Exception().getStackTrace()[2];
        StringBuffer sb = new StringBuffer();
        sb.append("[")
            .append(elem.getLineNumber())
            .append(" | ")
            .append(elem.getMethodName())
            .append("]");
        return sb.toString();
    }
}
