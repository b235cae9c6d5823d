/*
 * Stand-in for the live pusher SDK's device layer (package org.webrtc.ali.live_pusher, not served by any registry):
 * the context that the pusher's audio and camera code works with.
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.ali.live_pusher;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextHolder {
    /** The application context of this process (the SDK's native side would hand it in). */
    @SuppressLint("PrivateApi")
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Context getApplicationContext() {
        Context context = getContext();
        return context == null ? null : context.getApplicationContext();
    }
}
