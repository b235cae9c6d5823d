/*
 * Stand-in for the live pusher SDK's device layer (package com.alivc.component.live_pusher.capture, not served by any registry):
 * capture while the app is in the background: not supported by this stand-in, so it changes nothing.
 * Only the members that the SDK classes in the tree call.
 */
package com.alivc.component.live_pusher.capture;

import android.hardware.Camera;

public class BackgroundCaptureChecker {
    public static boolean shouldRestart() {
        return false;
    }

    public static void applyParameters(Camera.Parameters parameters) {
    }

    public static void addCallbackBuffers(int width, int height, Camera camera) {
    }
}
