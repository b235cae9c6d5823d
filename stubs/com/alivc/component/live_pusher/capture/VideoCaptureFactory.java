/*
 * Stand-in for the live pusher SDK's device layer (package com.alivc.component.live_pusher.capture, not served by any registry):
 * chooses the camera capture; only the Camera1 capture (CameraCapture) is in the tree, so it is always that one.
 * Only the members that the SDK classes in the tree call.
 */
package com.alivc.component.live_pusher.capture;

import android.content.Context;

public class VideoCaptureFactory {
    private static int cameraApi = 0;

    public static void setCameraApi(int api) {
        cameraApi = api;
    }

    public static boolean useCamera2(Context context, int cameraType) {
        return false;
    }

    public static VideoCapture create(Context context, int cameraType, VideoCapture.CaptureApi api) {
        return new CameraCapture();
    }
}
