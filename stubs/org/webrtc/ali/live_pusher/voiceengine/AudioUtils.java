/*
 * Stand-in for the live pusher SDK's device layer (package org.webrtc.ali.live_pusher.voiceengine, not served by any registry):
 * audio helpers (permission, API level, thread name).
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.ali.live_pusher.voiceengine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class AudioUtils {
    public static boolean checkPermission(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLollipopOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static String getThreadInfo() {
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]";
    }
}
