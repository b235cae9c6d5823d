/* Stand-in for the legacy video room library's permission check (rtc.video.room, not served by any
 * registry; the room itself is the media.live.stream.VideoRoom stand-in): whether the room
 * may capture, that is whether the camera and microphone permissions are granted. */
package rtc.video.room.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    public static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
