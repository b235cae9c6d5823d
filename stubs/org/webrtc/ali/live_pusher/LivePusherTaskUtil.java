/*
 * Stand-in for the live pusher SDK's WebRTC fork (org.webrtc.ali, not served by any registry): its
 * task helper. runOnUiThread runs a task on the main thread (at once when already there), as the
 * SDK's callbacks to the app expect. Only the members that the SDK classes decompiled into the tree
 * call.
 */
package org.webrtc.ali.live_pusher;

import android.os.Handler;
import android.os.Looper;

public class LivePusherTaskUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
