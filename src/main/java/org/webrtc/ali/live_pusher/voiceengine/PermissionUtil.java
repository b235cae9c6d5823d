/*
 * Reports whether the current process, identified by its pid and uid, holds the named permission;
 * any result other than PERMISSION_GRANTED gives false.
 */
package org.webrtc.ali.live_pusher.voiceengine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Internal class container for helper methods related to permission management.
 */
public final class PermissionUtil {
    public static boolean hasPermission(Context context, String permission) {
        if (context.checkPermission(
                permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }
}
