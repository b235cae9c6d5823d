/*
 * Stand-in for the live pusher SDK's WebRTC fork (org.webrtc.ali, not served by any registry): its
 * task helpers. runOnUiThread runs a task on the main thread (at once when already there), as the
 * SDK's callbacks to the app expect; execute queues a task on the main thread; joinThread waits for
 * a worker thread to end. Only the members that the SDK classes in the tree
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

    public static void execute(Runnable task) {
        MAIN.post(task);
    }

    /** Waits at most timeoutMs for the thread to end; true when it has ended. */
    public static boolean joinThread(Thread thread, long timeoutMs) {
        try {
            thread.join(timeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return !thread.isAlive();
    }
}
