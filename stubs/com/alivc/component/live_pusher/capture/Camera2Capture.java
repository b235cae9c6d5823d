/*
 * Stand-in for the live pusher SDK's device layer (package com.alivc.component.live_pusher.capture, not served by any registry):
 * sizes that a camera offers through the Camera2 API.
 * Only the members that the SDK classes in the tree call.
 */
package com.alivc.component.live_pusher.capture;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Arrays;
import java.util.List;

public class Camera2Capture {
    public static List<Size> getSupportedResolutions(int cameraType, Context context) {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] ids = manager.getCameraIdList();
            if (cameraType < 0 || cameraType >= ids.length) {
                return null;
            }
            StreamConfigurationMap map = manager.getCameraCharacteristics(ids[cameraType])
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            return map == null ? null : Arrays.asList(map.getOutputSizes(SurfaceTexture.class));
        } catch (CameraAccessException | RuntimeException e) {
            return null;
        }
    }
}
