/* Stand-in for the legacy camera helper (media.camera, part of the camera/GLES beauty engine, not served
 * by any registry): the one camera of the recorder views, on the platform's
 * android.hardware.Camera. Called members only; without a camera (none opened or none on the device)
 * the camera is null and the preview size is null. */
package media.camera.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

public class CameraHelper {
    private static Camera sCamera;
    private static int sCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private static int sWidth;
    private static int sHeight;
    private static int sFrameRate;

    public static int getCameraId() {
        return sCameraId;
    }

    public static void setCameraId(int cameraId) {
        sCameraId = cameraId;
    }

    public static Camera getCamera() {
        return sCamera;
    }

    public static void setPreviewParams(int width, int height, int frameRate) {
        sWidth = width;
        sHeight = height;
        sFrameRate = frameRate;
    }

    public static void openCamera(Context context) {
        if (sCamera != null || sCameraId >= Camera.getNumberOfCameras()) return;
        try {
            sCamera = Camera.open(sCameraId);
            Camera.Parameters params = sCamera.getParameters();
            if (sWidth > 0 && sHeight > 0) params.setPreviewSize(sWidth, sHeight);
            if (sFrameRate > 0) params.setPreviewFrameRate(sFrameRate);
            sCamera.setParameters(params);
        } catch (RuntimeException e) {
            sCamera = null;
        }
    }

    public static void startPreview(SurfaceTexture texture) {
        if (sCamera == null) return;
        try {
            sCamera.setPreviewTexture(texture);
            sCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Camera.Size getPreviewSize() {
        return sCamera == null ? null : sCamera.getParameters().getPreviewSize();
    }

    public static void releaseCamera() {
        if (sCamera == null) return;
        sCamera.stopPreview();
        sCamera.release();
        sCamera = null;
    }
}
