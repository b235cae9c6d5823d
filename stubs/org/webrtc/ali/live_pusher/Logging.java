/*
 * Stand-in for the live pusher SDK's device layer (package org.webrtc.ali.live_pusher, not served by any registry):
 * the WebRTC fork's logger, written to the Android log.
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.ali.live_pusher;

import android.util.Log;

public class Logging {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
