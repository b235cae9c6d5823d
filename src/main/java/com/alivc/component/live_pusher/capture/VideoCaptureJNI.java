/*
 * Lets native code drive one Java camera capture through a bridge object bound to a native handle.
 * Native code constructs the bridge with its handle and calls init, which builds a capture through
 * VideoCaptureFactory and attaches two frame listeners. start and stop attach or detach the motion
 * sensors, and destroy releases the capture. Frames from the capture flow back through the
 * listeners into the native onData and onTexture methods. Static helpers report supported formats
 * and resolutions as comma-separated strings and need no instance.
 */
package com.alivc.component.live_pusher.capture;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.util.Size;

import androidx.annotation.RequiresApi;

import java.util.List;

import org.webrtc.ali.live_pusher.SurfaceTextureHelper;
import org.webrtc.live_pusher.utils.AlivcLog;
import org.webrtc.live_pusher.utils.CalledByNative;

/**
 * JNI bridge between native code and a VideoCapture. Every instance method tolerates a missing
 * capture (before init, after destroy, or when the factory returned null). In that case it returns
 * -1, 0.0f or false, or does nothing.
 */
@CalledByNative
public class VideoCaptureJNI {
    private static final String TAG = "VideoCaptureJNI";

    /**
     * The handle given by native code at construction, returned by getVideoHandler. Only destroy,
     * when no capture exists, clears it to 0.
     */
    private long mNativeHandler = 0;
    private VideoCapture mAliVideoCapture = null;
    /**
     * Whether the first CPU frame since the last start has been logged. start resets it and the
     * frame listener sets it.
     */
    private boolean onFirst = false;

    @CalledByNative
    public VideoCaptureJNI(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    @CalledByNative
    public static String getSupportedFormats() {
        // Joins the native codes of the supported formats with commas, so formats mapping to codes
        // A and B give "A,B". Returns null, not an empty string, when the list is null or empty.
        String formatsStr = null;
        List<Integer> formats = CameraCapture.getSupportedFormats();

        if (formats != null) {
            for (Integer format : formats) {
                Integer nativeFormat = JNIUtils.VideoFormatToNative(format);
                if (formatsStr == null) {
                    formatsStr = nativeFormat.toString();
                } else {
                    formatsStr = new StringBuilder().append(formatsStr).append(",").append(nativeFormat.toString()).toString();
                }
            }
        }

        return formatsStr;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @CalledByNative
    public static String getSupportedResolutions(int cameraType, Context appContext) {
        AlivcLog.debug(TAG, "getSupportedResolutions " + cameraType);
        // Flattens the sizes into alternating width and height values, so 1280x720 followed by
        // 640x480 becomes "1280,720,640,480". Native code must read the values in pairs. Returns
        // null when no sizes are reported.
        String resolutionsStr = null;

        // Camera2 sizes or legacy Camera sizes are listed depending on what
        // VideoCaptureFactory.useCamera2 returns for this camera type.
        if (VideoCaptureFactory.useCamera2(appContext, cameraType)) {
            List<Size> sizes = Camera2Capture.getSupportedResolutions(cameraType, appContext);
            if (sizes != null) {
                for (Size size : sizes) {
                    StringBuilder sb = new StringBuilder();
                    if (resolutionsStr != null) {
                        sb.append(resolutionsStr);
                        sb.append(",");
                    }
                    sb.append(size.getWidth());
                    sb.append(",");
                    sb.append(size.getHeight());
                    resolutionsStr = sb.toString();
                }
            }
        } else {
            List<Camera.Size> sizes = CameraCapture.getSupportedResolutions(cameraType);
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    StringBuilder sb = new StringBuilder();
                    if (resolutionsStr != null) {
                        sb.append(resolutionsStr);
                        sb.append(",");
                    }
                    sb.append(size.width);
                    sb.append(",");
                    sb.append(size.height);
                    resolutionsStr = sb.toString();
                }
            }
        }

        return resolutionsStr;
    }

    @CalledByNative
    public static void setAndroidCameraAPI(int cameraAPI) {
        // Static, so native code can call it before any bridge instance exists.
        VideoCaptureFactory.setCameraApi(cameraAPI);
    }

    @CalledByNative
    public void destroy() {
        // With no capture, only the handle is cleared. With a capture, it is destroyed and dropped
        // but the handle is kept, so getVideoHandler still returns it. After that, every call
        // takes its fallback path until init runs again.
        if (mAliVideoCapture == null) {
            mNativeHandler = 0;
            return;
        }

        mAliVideoCapture.destroy();
        mAliVideoCapture = null;
    }

    @CalledByNative
    public int getCameraSource() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getCameraSource();
        }

        return -1;
    }

    @CalledByNative
    public int getCurrentExposure() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getCurrentExposure();
        }

        return -1;
    }

    @CalledByNative
    public float getCurrentZoom() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getCurrentZoom();
        }

        return 0.0f;
    }

    @CalledByNative
    public int getMaxExposure() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getMaxExposure();
        }

        return -1;
    }

    @CalledByNative
    public float getMaxZoom() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getMaxZoom();
        }

        return 0.0f;
    }

    @CalledByNative
    public int getMinExposure() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getMinExposure();
        }

        return -1;
    }

    @CalledByNative
    public void getTransformMatrix(float[] mtx) {
        // With no capture, mtx is left untouched and keeps whatever the caller put in it.
        if (mAliVideoCapture != null) {
            mAliVideoCapture.getTransformMatrix(mtx);
        }
    }

    @CalledByNative
    public long getVideoHandler() {
        return mNativeHandler;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @CalledByNative
    public void init(int cameraType, int previewWidth, int previewHeight, int videoFps, int qualityMode, int frontCameraIndex, boolean isExternMainStream, boolean isForceSensorMonitor, float maxZoomLimit,
                     Context appContext, SurfaceTextureHelper eglContext, int productTypeEnum) {
        // ANY lets the factory choose the camera API. A null result leaves the bridge with no
        // capture, and every later call takes its fallback path.
        mAliVideoCapture = VideoCaptureFactory.create(appContext, cameraType, VideoCapture.CaptureApi.ANY);
        if (mAliVideoCapture == null) {
            return;
        }

        // Both listeners are attached before initCapture, so they are in place before the capture
        // is set up.
        mAliVideoCapture.setVideoCaptureListener(mVideoCaptureListener);
        mAliVideoCapture.setVideoCaptureTextureListener(mVideoCaptureTextureListener);
        // isForceSensorMonitor becomes initCapture's forceCameraAngle flag, and maxZoomLimit is
        // not passed on. The status from initCapture is ignored, but any exception it throws, such
        // as for an unknown productTypeEnum, propagates out of init.
        mAliVideoCapture.initCapture(cameraType, previewWidth, previewHeight, videoFps, qualityMode, frontCameraIndex, isExternMainStream, isForceSensorMonitor, appContext, eglContext, productTypeEnum);
    }

    @CalledByNative
    public boolean isCameraAutoFocusFaceModeSupported() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isCameraAutoFocusFaceModeSupported();
        }

        return false;
    }

    @CalledByNative
    public boolean isCapturing() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isCapturing();
        }

        return false;
    }

    @CalledByNative
    public boolean isSupportAutoFocus() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isSupportAutoFocus();
        }

        return false;
    }

    @CalledByNative
    public boolean isSupportExposurePoint() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isSupportExposurePoint();
        }

        return false;
    }

    @CalledByNative
    public boolean isSupportFlash() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isSupportFlash();
        }

        return false;
    }

    @CalledByNative
    public boolean isSupportFocusPoint() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isSupportFocusPoint();
        }

        return false;
    }

    @CalledByNative
    public void pause(boolean pause) {
        if (mAliVideoCapture != null) {
            mAliVideoCapture.pause(pause);
        }
    }

    @CalledByNative
    public int resume() {
        // A normal return maps to 0; a missing capture or any exception from resume maps to -1.
        if (mAliVideoCapture != null) {
            try {
                mAliVideoCapture.resume();
            } catch (Exception e) {
                return -1;
            }

            return 0;
        }

        return -1;
    }

    @CalledByNative
    public void setAutoFocus(boolean autoFocus, float autoFocusX, float autoFocusY) {
        if (mAliVideoCapture == null) {
            return;
        }

        // The focus mode is always applied first. The point is applied only when at least one
        // coordinate is above 0, so (0, 0) or negative values change only the mode, while (0, 0.5)
        // still sets a point.
        mAliVideoCapture.setAutoFocus(autoFocus);

        if (autoFocusX > 0 || autoFocusY > 0) {
            mAliVideoCapture.setFocusPoint(autoFocusX, autoFocusY);
        }
    }

    @CalledByNative
    public boolean setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        if (mAliVideoCapture == null) {
            return false;
        }

        // Any status other than 0 from the capture is reported as false.
        return (mAliVideoCapture.setCameraAutoFocusFaceModeEnabled(enabled) == 0);
    }

    @CalledByNative
    public void setExposureCompensation(int compensation) {
        if (mAliVideoCapture == null) {
            return;
        }

        // The capture's status is dropped and exceptions are not caught here, and the same holds
        // for setTorch and setZoom. This differs from setOrientation and switchCamera, which catch
        // and log failures.
        mAliVideoCapture.setExposureCompensation(compensation);
    }

    @CalledByNative
    public void setExposurePoint(float exposureX, float exposureY) {
        if (mAliVideoCapture == null) {
            return;
        }

        // Uses the same positive-coordinate guard as the focus point, so (0, 0) is ignored.
        if (exposureX > 0 || exposureY > 0) {
            mAliVideoCapture.setExposurePoint(exposureX, exposureY);
        }
    }

    @CalledByNative
    public void setFocusPoint(float focusX, float focusY) {
        if (mAliVideoCapture == null) {
            return;
        }

        if (focusX > 0 || focusY > 0) {
            mAliVideoCapture.setFocusPoint(focusX, focusY);
        }
    }

    @CalledByNative
    public void setOrientation(int orientation) {
        if (mAliVideoCapture == null) {
            return;
        }

        // Failures are logged and swallowed, and native code gets no status back.
        try {
            mAliVideoCapture.setOrientation(orientation);
        } catch (Exception e) {
            AlivcLog.error(TAG, "setOrientation failed " + e.toString());
        }
    }

    @CalledByNative
    public void setTorch(boolean torch) {
        if (mAliVideoCapture == null) {
            return;
        }

        mAliVideoCapture.setTorch(torch);
    }

    @CalledByNative
    public void setZoom(float zoom) {
        if (mAliVideoCapture == null) {
            return;
        }

        mAliVideoCapture.setZoom(zoom);
    }

    @CalledByNative
    public int start(int videoFps) {
        AlivcLog.info(TAG, "start");
        if (mAliVideoCapture == null) {
            return -1;
        }

        try {
            // Resetting onFirst makes the first-frame log fire again after every start.
            onFirst = false;
            // Returns the result of registerSensors, which is 0, or -1 if registration throws.
            return mAliVideoCapture.registerSensors(videoFps);
        } catch (Exception e) {
            return -1;
        }
    }

    @CalledByNative
    public void stop() {
        if (mAliVideoCapture == null) {
            return;
        }

        // Only detaches the sensors. The status is discarded, and nothing else on the capture is
        // called here.
        mAliVideoCapture.unregisterSensors();
    }

    @CalledByNative
    public void switchCamera() {
        if (mAliVideoCapture == null) {
            return;
        }

        // The result is discarded and any exception is only logged, so native code cannot tell
        // whether the switch happened.
        try {
            mAliVideoCapture.switchCamera();
        } catch (Exception e) {
            AlivcLog.error(TAG, "switchCamera failed " + e.toString());
        }
    }

    @CalledByNative
    public int updateTexImage() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.updateTexImage();
        }

        return -1;
    }

    /**
     * Native receivers for frames; the listeners below ignore their int results.
     */
    @CalledByNative
    private native int onData(byte[] i420, long bufferSize, int width, int height, int cameraAngle, int videoFormat, int filterFormat);

    @CalledByNative
    private native int onStarted();

    @CalledByNative
    private native int onStopped();

    @CalledByNative
    private native int onTexture(int srcTextureId, long textureWidth, int textureHeight, int cameraAngle, int outputTextureId, int filterFormat, int inputFormat, float[] textureMatrix);

    /**
     * Bridges CPU frames from the capture to onData. The only state it touches is onFirst.
     */
    private VideoCapture.VideoFrameListener mVideoCaptureListener = new VideoCapture.VideoFrameListener() {
        public void onYUV420Frame(byte[] y, byte[] u, byte[] v, long ts, int videoWidth, int videoHeight, int yRowStride, int uvRowStride) {
        }

        @Override
        public void onVideoFrame(byte[] yuvFrame, long bufferLength, int videoWidth, int videoHeight, int cameraAngle, int videoFormat, int filterFormat) {
            // Logs only the first frame after each start, together with its filter format.
            if (!onFirst) {
                onFirst = true;
                AlivcLog.info(TAG, "onVideoFrame first video frame " + filterFormat);
            }

            onData(yuvFrame, bufferLength, videoWidth, videoHeight, cameraAngle, videoFormat, filterFormat);
        }
    };

    /**
     * Forwards texture frames to onTexture with every argument unchanged.
     */
    private VideoCapture.VideoFrameTextureListener mVideoCaptureTextureListener = new VideoCapture.VideoFrameTextureListener() {
        @Override
        public void onVideoFrame(int srcTextureId, long textureWidth, int textureHeight, int cameraAngle, int outputTextureId, int filterFormat, int inputFormat, float[] textureMatrix) {
            onTexture(srcTextureId, textureWidth, textureHeight, cameraAngle, outputTextureId, filterFormat, inputFormat, textureMatrix);
        }
    };
}
