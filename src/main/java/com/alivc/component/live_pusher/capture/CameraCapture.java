/*
 * Drives a legacy Android Camera for live pushing. Frames arrive either as NV21 byte buffers
 * through a preview callback or as textures through a SurfaceTexture, and each one goes to the
 * registered listener with camera id, rotation, size and timestamp. initCapture must run first: it
 * builds the static CaptureConfig, picks texture or buffer mode and looks up sensors.
 * registerSensors then calls startInner, which opens and configures the camera through
 * tryStartPreview and reapplies flash, focus, sensor and face state. The camera handle and config
 * are static and shared; onError, activity resume and camera availability cooperate through
 * needsRestart to reopen the camera.
 */
package com.alivc.component.live_pusher.capture;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.ali.live_pusher.SurfaceTextureHelper;
import org.webrtc.live_pusher.utils.AlivcLog;

/**
 * Implements Camera.ErrorCallback so tryStartPreview can register this object; onError then drops
 * the camera and may schedule a restart.
 */
public class CameraCapture extends VideoCapture implements Camera.ErrorCallback {

    private static final String TAG = "[v][camera]";
    /**
     * Single camera handle shared by every instance and by the static getSupportedResolutions and
     * getSupportedFormats, which may open it; null means no camera is held, and each release path
     * sets it back to null.
     */
    private static Camera camera;
    /**
     * True from a successful startPreview in tryStartPreview until stopInner, onError or destroy;
     * tryStartPreview returns early while it is set, and isCapturing reports it.
     */
    private boolean previewing;
    /**
     * Set by pause and cleared by resume only after a successful restart; only the NV21 callback
     * checks it, dropping frames while still returning their buffers.
     */
    private boolean paused = false;
    /**
     * Receives NV21 frames from previewCallback; without it frames are discarded but buffers are
     * still recycled.
     */
    private VideoCapture.VideoFrameListener previewListener = null;
    /**
     * Receives texture frames from textureFrameCallback; without it those frames are not forwarded
     * or returned to the helper.
     */
    private VideoCapture.VideoFrameTextureListener textureFrameListener = null;

    /**
     * Set when preview starts; the first frame replaces it with its own arrival time, so the fps
     * count covers the first second after the first frame. Zero before any start and after
     * stopInner.
     */
    private long startTimeMs = 0;

    /**
     * Frames counted during the first second after the first frame; logged once as the capture
     * fps.
     */
    private int frameCount = 0;

    /**
     * Once true, frame counting stops until stopInner or initCapture resets it.
     */
    private boolean fpsReported = false;
    /**
     * Microseconds to add to System.nanoTime()/1000 to get wall-clock microseconds; computed on
     * the first NV21 frame while still zero and not reset by stop or init.
     */
    private long timestampOffset = 0;
    /**
     * Chosen in initCapture: true delivers frames as textures, false as NV21 buffers through
     * previewCallback.
     */
    private boolean useTexture = false;
    /**
     * External GL texture id given to registerSensors in texture mode; -1 means none, in which
     * case the SurfaceTextureHelper's texture is used. unregisterSensors resets it to -1.
     */
    private int textureId = -1;
    /**
     * Rotation in degrees computed by applyRotation and sent with each frame unless rotationOffset
     * is positive.
     */
    private int displayOrientation;

    /**
     * Last requested flash state, kept so startInner can reapply it after a restart or camera
     * switch.
     */
    private boolean flashOn = false;
    /**
     * Last requested auto-focus state, reapplied by startInner after each successful start.
     */
    private boolean autoFocusOn = false;
    /**
     * True while a sensor-triggered autoFocus is in progress; sensor events do not trigger focus
     * again until its callback clears it.
     */
    private boolean focusLocked = false;

    /**
     * Requested and then actual capture settings; applyPreviewSize and applyPreviewFps overwrite
     * size and fps with what the camera accepted. Static, so shared across instances, recreated by
     * initCapture and nulled by destroy.
     */
    private static CaptureConfig captureConfig;

    /**
     * Zoom as a ratio where 1.0 is no zoom, reapplied by applyZoom at each start; a negative value
     * skips zoom.
     */
    private float zoomLevel = 1.0f;

    /**
     * Supported preview sizes per camera id, filled once per id either by getSupportedResolutions
     * (sorted by area) or by tryStartPreview (camera order).
     */
    private static Map<Integer, List<Camera.Size>> previewSizesCache = new HashMap<>();

    /**
     * Preview formats filled on first query or start; an empty list means not yet known.
     */
    private static List<Integer> supportedFormats = new ArrayList<>();

    /**
     * Application context used for system services and lifecycle registration; nulled by destroy.
     */
    private Context context = null;

    /**
     * Camera preview target: a texture created in initCapture, one wrapping the caller's
     * textureId, or the helper's texture.
     */
    private SurfaceTexture surfaceTexture = null;

    /**
     * Set only in texture mode when initCapture receives a helper; it owns the texture and
     * delivers frames to textureFrameCallback.
     */
    private SurfaceTextureHelper textureHelper;

    /**
     * Looked up once in initCapture and reused; listeners are registered in startInner only when
     * sensorFocusEnabled.
     */
    private SensorManager sensorManager2 = null;
    private Sensor accelerometer2 = null;
    private Sensor magnetometer2 = null;
    /**
     * Accelerometer baseline; -1 on X means no baseline yet, so the first event only stores the
     * values.
     */
    private float lastAccelX2 = -1;
    private float lastAccelY2 = -1;
    private float lastAccelZ2 = -1;
    /**
     * Magnetometer baseline with the same -1 convention as the accelerometer one.
     */
    private float lastMagX2 = -1;
    private float lastMagY2 = -1;
    private float lastMagZ2 = -1;
    /**
     * Copy of the captureConfig rotation taken by applyRotation.
     */
    private int sensorRotation;

    // 自定义旋转
    private int rotationOffset = 0;

    /**
     * When true, device movement triggers one-shot autofocus through sensorListener2, and
     * setAutoFocus(true) uses FOCUS_MODE_AUTO instead of continuous video focus.
     */
    private boolean sensorFocusEnabled = false;

    /**
     * False until the first frame after a start, so first-frame latency is logged once per start.
     */
    private boolean frameReceived = false;
    /**
     * Set when an error evicts the camera or a restart fails; onActivityResumed and
     * onCameraAvailable then retry stopInner plus startInner until one succeeds.
     */
    private boolean needsRestart = false;
    /**
     * True after setFocusArea; face focus is then not repeated within 5 s, and after 10 s the NV21
     * callback returns to auto focus.
     */
    private boolean focusAreaSet = false;
    /**
     * Focus centre in preview pixels last computed by setFocusArea.
     */
    private Point focusPoint = new Point();
    /**
     * True while face detection drives focus; startInner reads it to re-enable detection on a new
     * camera.
     */
    private boolean faceDetecting = false;
    /**
     * Wall-clock time in milliseconds of the last setFocusArea; zero once the face focus has
     * expired.
     */
    private long lastFocusTime = 0;
    /**
     * False between onActivityPaused and the next start or resume; onCameraAvailable restarts the
     * camera only while it is true.
     */
    public boolean resumed = true;

    /**
     * Registered on the Application in initCapture and removed in destroy, so it fires for every
     * activity of the app.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            resumed = true;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AlivcLog.info(TAG, "onActivityResumed");

            // BackgroundCaptureChecker can force a restart on resume in addition to one already
            // pending from onError.
            if (BackgroundCaptureChecker.shouldRestart()) {
                needsRestart = true;
            }
            if (needsRestart) {
                needsRestart = false;
                AlivcLog.info(TAG, "restart");
                // A restart is a full stop and reopen; passing false skips the reset-only unlock
                // step for specific models.
                stopInner(false);
                try {
                    startInner();
                } catch (Exception e) {
                    // restart fail, set restart retry.
                    AlivcLog.info(TAG, "onActivityResumed restart failed");
                    // The flag stays set so the next resume or camera-available event retries.
                    needsRestart = true;
                }
            }

            // Once no restart is pending, the availability listener is no longer needed and is
            // removed.
            if (!needsRestart) {
                clearAvailabilityCallback();
            }

            resumed = true;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AlivcLog.info(TAG, "onActivityPaused");
            resumed = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * Receives texture frames from the SurfaceTextureHelper or, through frameAvailableListener,
     * from a SurfaceTexture wrapping the caller's texture, then adds mirroring, logging and
     * rotation before forwarding.
     */
    private SurfaceTextureHelper.OnTextureFrameAvailableListener textureFrameCallback = new SurfaceTextureHelper.OnTextureFrameAvailableListener() {
        @Override
        public void onTextureFrameAvailable(int textureId, float[] textureMatrix, long timestamp) {
            if (textureFrameListener != null) {
                float[] dstMatrix = textureMatrix;

                // Camera id 1 gets its texture transform combined with a horizontal flip so the
                // forwarded frame is mirrored.
                if (captureConfig.getCameraId() == 1) {
                    dstMatrix = org.webrtc.ali.live_pusher.RendererCommon.multiplyMatrices(textureMatrix, org.webrtc.ali.live_pusher.RendererCommon.horizontalFlipMatrix());
                }

                if (captureConfig != null) {

                    // record first frame
                    if (!frameReceived) {
                        // The logged interval runs from preview start to the first frame: start at
                        // 1000 ms and first frame at 1350 ms logs 350ms. startTimeMs then moves to
                        // the frame time so the fps window starts there.
                        frameReceived = true;
                        // record first frame time
                        long now = System.currentTimeMillis();
                        long milSeconds = now - startTimeMs;
                        startTimeMs = now;
                        AlivcLog.info(TAG, "first video frame captured w:" + captureConfig.getWidth()
                                + " h:" + captureConfig.getHeight()
                                + " f:texture interval:" + milSeconds + "ms");
                    }

                    // calculate fps
                    if (!fpsReported) {
                        // Counts frames until 1000 ms have passed since the first frame, then logs
                        // the count once; 15 frames in that window logs 15.
                        if (System.currentTimeMillis() - startTimeMs >= 1000) {
                            fpsReported = true;
                            AlivcLog.info(TAG, "captured fps:" + frameCount);
                        } else {
                            frameCount++;
                        }
                    }

                    // A positive custom rotation overrides the computed displayOrientation. The
                    // format argument is NV21 even on the texture path.
                    if (rotationOffset > 0) {
                        textureFrameListener.onVideoFrame(
                                textureId, timestamp,
                                captureConfig.getCameraId(),
                                rotationOffset,
                                captureConfig.getWidth(),
                                captureConfig.getHeight(),
                                ImageFormat.NV21,
                                dstMatrix);

                    } else {
                        textureFrameListener.onVideoFrame(
                                textureId, timestamp,
                                captureConfig.getCameraId(),
                                displayOrientation,
                                captureConfig.getWidth(),
                                captureConfig.getHeight(),
                                ImageFormat.NV21,
                                dstMatrix);
                    }
                }

                // Hands the frame back to the helper so it can deliver the next one; reached only
                // when a texture listener is set.
                if (textureHelper != null) {
                    textureHelper.returnTextureFrame();
                }
            }
        }
    };

    /**
     * Attached only to a SurfaceTexture built around the caller's texture id in tryStartPreview.
     */
    private SurfaceTexture.OnFrameAvailableListener frameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // A negative textureId means the helper delivers frames itself, so this listener
            // ignores them.
            if (textureId < 0) { // <0 使用自己创建的SurfaceTexture
                return;
            }

            // Reads the current transform and the SurfaceTexture timestamp in nanoseconds and
            // passes them on with the caller's texture id.
            float[] matrix = new float[16];
            surfaceTexture.getTransformMatrix(matrix);

            long timestamp = surfaceTexture.getTimestamp();
            textureFrameCallback.onTextureFrameAvailable(textureId, matrix, timestamp);
        }
    };

    /**
     * NV21 path: each callback gets one of the buffers queued by
     * BackgroundCaptureChecker.addCallbackBuffers and must hand it back with addCallbackBuffer,
     * because the camera only fills queued buffers.
     */
    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

        public void onPreviewFrame(final byte[] bytes, Camera camera) {

            if (bytes == null) {
                AlivcLog.error(TAG, " onPreviewFrame data is null");
                return;
            }

            if (previewListener != null) {
                if (timestampOffset == 0) {
                    // Converts the monotonic clock to wall-clock microseconds. With
                    // currentTimeMillis 1,000,000 ms (1,000,000,000 µs) and nanoTime/1000 at
                    // 5,000,000 µs, the offset is 999,995,000, and later frames get nanoTime/1000
                    // plus that.
                    timestampOffset = System.currentTimeMillis() * 1000 - System.nanoTime() / 1000;
                }
                // While paused, the frame is dropped but the buffer is still returned below.
                if (!paused) {
                    if (captureConfig != null) {
                        // record first frame
                        if (!frameReceived) {
                            frameReceived = true;
                            // record first frame time
                            long now = System.currentTimeMillis();
                            long milSeconds = now - startTimeMs;
                            startTimeMs = now;
                            AlivcLog.info(TAG, "first video frame captured w:" + captureConfig.getWidth()
                                    + " h:" + captureConfig.getHeight()
                                    + " f:nv21 interval:" + milSeconds + "ms");
                        }

                        // calculate fps
                        if (!fpsReported) {
                            if (System.currentTimeMillis() - startTimeMs >= 1000) {
                                fpsReported = true;
                                AlivcLog.info(TAG, "captured fps:" + frameCount);
                            } else {
                                frameCount++;
                            }
                        }

                        // With face focus on, a face focus older than 10 s is dropped and auto
                        // focus is requested again through setAutoFocus(true).
                        if (faceDetecting) {
                            long now = System.currentTimeMillis();
                            if (focusAreaSet && now - lastFocusTime > 10 * 1000) {
                                focusAreaSet = false;
                                lastFocusTime = 0;
                                setAutoFocus(true);
                            }
                        }

                        // deal with frame
                        if (rotationOffset > 0) { // 自定义旋转优先级较高
                            // The timestamp is in wall-clock microseconds taken when the callback
                            // runs, not the capture time.
                            previewListener.onVideoFrame(bytes,
                                    (System.nanoTime() / 1000 + timestampOffset) / 1,
                                    captureConfig.getCameraId(),
                                    rotationOffset,
                                    captureConfig.getWidth(),
                                    captureConfig.getHeight(),
                                    ImageFormat.NV21);
                        } else {
                            previewListener.onVideoFrame(bytes,
                                    (System.nanoTime() / 1000 + timestampOffset) / 1,
                                    captureConfig.getCameraId(),
                                    displayOrientation,
                                    captureConfig.getWidth(),
                                    captureConfig.getHeight(),
                                    ImageFormat.NV21);
                        }
                    }
                }
            }

            // The buffer goes back even when the frame was dropped, which keeps the queue from
            // emptying.
            if (camera != null) {
                // return the buffer for the next frame
                camera.addCallbackBuffer(bytes);
            }
        }
    };

    /**
     * Called by the camera with detected faces; it focuses on the first face at most once every 5
     * s.
     */
    private Camera.FaceDetectionListener faceListener = new Camera.FaceDetectionListener() {
        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
            if (faces == null || faces.length == 0) {
                AlivcLog.info(TAG, "no face detected");
                return;
            }
            // Detection is shut down here once it has been disabled or the camera cannot take
            // focus areas.
            if (!faceDetecting || !isSupportFocusPoint()) {
                // stop detect
                camera.stopFaceDetection();
                camera.setFaceDetectionListener(null);
                focusAreaSet = false;
                faceDetecting = false;
                return;
            }

            if (focusAreaSet) { // 5s 内不重复聚焦
                long now = System.currentTimeMillis();
                // If the clock reads earlier than lastFocusTime, the skip does not apply and focus
                // goes ahead.
                if (now > lastFocusTime && now - lastFocusTime < 5 * 1000) {
                    return;
                }
            }

            // Face rectangles are already in the driver's -1000..1000 coordinate space, so the
            // rectangle goes straight to setFocusArea.
            Camera.Face face = faces[0];
            AlivcLog.info(TAG, "face detected: id " + face.id
                    + ", rect [" + face.rect.left
                    + " " + face.rect.right
                    + " " + face.rect.top
                    + " " + face.rect.bottom + "]"
                    + ", center [" + face.rect.centerX()
                    + " " + face.rect.centerY() + "]");

            setFocusArea(face.rect);
        }
    };

    /**
     * Non-null only while registered with CameraManager after a camera error left a restart
     * pending.
     */
    private CameraManager.AvailabilityCallback availabilityCallback = null;

    /**
     * Unregisters the availability listener if one is set and forgets it; does nothing without a
     * context.
     */
    private void clearAvailabilityCallback() {
        if (context != null) {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (availabilityCallback != null) {
                cameraManager.unregisterAvailabilityCallback(availabilityCallback);
            }
            availabilityCallback = null;
        }
    }

    /**
     * Refocuses the back camera when the device moves. A magnetometer change above 5 on any axis,
     * or an accelerometer change above 1.4 in magnitude or 0.6 on any axis, triggers autofocus and
     * resets that sensor's baseline.
     */
    private SensorEventListener sensorListener2 = new SensorEventListener() {
        public void onSensorChanged(SensorEvent sensorEvent) {

            // Only runs while capturing with camera id 0.
            if (!isCapturing() || captureConfig.getCameraId() != 0) {
                return; // only back camera
            }

            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // The first reading only sets the baseline.
                if (lastMagX2 == -1) {
                    lastMagX2 = sensorEvent.values[0];
                    lastMagY2 = sensorEvent.values[1];
                    lastMagZ2 = sensorEvent.values[2];
                    return;
                }
                float deltaX = Math.abs(lastMagX2 - sensorEvent.values[0]);
                float deltaY = Math.abs(lastMagY2 - sensorEvent.values[1]);
                float deltaZ = Math.abs(lastMagZ2 - sensorEvent.values[2]);

                // Baseline X 30 and new X 36 give a delta of 6, above 5, so focus is triggered and
                // 36 becomes the baseline. While focusLocked is set the baseline is kept, so the
                // change is tested again on later events.
                if (deltaX > 5 || deltaY > 5 || deltaZ > 5) {
                    if (!focusLocked) {
                        triggerAutoFocus();
                        lastMagX2 = sensorEvent.values[0];
                        lastMagY2 = sensorEvent.values[1];
                        lastMagZ2 = sensorEvent.values[2];
                    }
                }
            }

            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                if (lastAccelX2 == -1) {
                    lastAccelX2 = sensorEvent.values[0];
                    lastAccelY2 = sensorEvent.values[1];
                    lastAccelZ2 = sensorEvent.values[2];
                    return;
                }
                float deltaX = Math.abs(lastAccelX2 - sensorEvent.values[0]);
                float deltaY = Math.abs(lastAccelY2 - sensorEvent.values[1]);
                float deltaZ = Math.abs(lastAccelZ2 - sensorEvent.values[2]);
                // Deltas 1.0, 1.0 and 0 give a magnitude of about 1.41, above 1.4, which triggers
                // focus; the return skips the per-axis test below.
                if (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) > 1.4f) {
                    if (!focusLocked) {
                        triggerAutoFocus();
                        lastAccelX2 = sensorEvent.values[0];
                        lastAccelY2 = sensorEvent.values[1];
                        lastAccelZ2 = sensorEvent.values[2];
                        return;
                    }
                }
                // The per-axis threshold catches smaller moves, such as a change of 0.7 on one
                // axis with a magnitude under 1.4.
                if (deltaX > 0.6f || deltaY > 0.6f || deltaZ > 0.6f) {
                    if (!focusLocked) {
                        triggerAutoFocus();
                        lastAccelX2 = sensorEvent.values[0];
                        lastAccelY2 = sensorEvent.values[1];
                        lastAccelZ2 = sensorEvent.values[2];
                    }
                }
            }
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        // Locks further triggers, then runs a one-shot autoFocus unless continuous video focus is
        // active; only the autoFocus callback clears the lock.
        private void triggerAutoFocus() {
            if (camera == null) {
                return;
            }

            focusLocked = true;

            // don't call autoFocus when running continuous auto focus
            if (!camera.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                if (!camera.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    // A failed switch to FOCUS_MODE_AUTO is ignored and autoFocus is still
                    // attempted.
                    try { // try set auto focus mode
                        final Camera.Parameters parameters = camera.getParameters();
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        camera.setParameters(parameters);
                    } catch (Exception e) {
                    }
                }
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        focusLocked = false;
                    }
                });
            }
        }
    };

    /* =========================================================================================== *
     *                                           工具方法                                           *
     * =========================================================================================== */

    // 矩形区域设置焦点
    private void setFocusArea(final Rect rect) {

        // setFocusArea expects a rectangle in the driver's -1000..1000 space and does nothing
        // without a camera.
        if (camera == null) {
            return;
        }

        Camera.Parameters parameters;
        parameters = camera.getParameters();

        AlivcLog.info(TAG, "focusAreas is " + parameters.getMaxNumFocusAreas());
        // Without focus-area support the call returns before changing any focus state.
        if (parameters.getMaxNumFocusAreas() == 0) {
            return;
        }

        // Focus areas take effect in FOCUS_MODE_AUTO; a single area with weight 1 is set.
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);


        List<Camera.Area> areaList = new ArrayList<>();
        Camera.Area area = new Camera.Area(rect, 1);

        areaList.add(area);
        parameters.setFocusAreas(areaList);

        try {
            // If the driver rejects the area it is logged, and autoFocus still runs with the
            // previous parameters.
            camera.setParameters(parameters);
        } catch (Throwable e) {

            AlivcLog.error(TAG, "AliVideoCaptureCamera set focus area failed");
        }

        // One-shot focus on the area; the callback cancels the focus operation once it completes.
        camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                camera.cancelAutoFocus();
            }
        });

        // Maps the area centre from -1000..1000 to preview pixels: centre x 0 on a 1280-wide
        // preview gives (0+1000)*1280/2000 = 640.
        int center_x = rect.centerX();
        int center_y = rect.centerY();
        int previewWidth = captureConfig.getWidth();
        int previewHeight = captureConfig.getHeight();

        // 区域坐标范围为[-1000, 1000]，换算到预览尺寸
        int x = (int) ((center_x + 1000.0f) * previewWidth / 2000.0f);
        int y = (int) ((center_y + 1000.0f) * previewHeight / 2000.0f);

        AlivcLog.info(TAG, "setFocusInternal focus center is [" + x + " " + y + "]");

        // This timestamp and flag drive the 5 s face-refocus guard and the 10 s return to auto
        // focus.
        lastFocusTime = System.currentTimeMillis();
        focusPoint.set(x, y);
        focusAreaSet = true;
    }

    // 设置预览fps
    private void applyPreviewFps(Camera.Parameters parameters) {
        // A negative configured fps leaves the camera's frame rate untouched.
        if (captureConfig.getFps() < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("set preview fps:").append(captureConfig.getFps());
            sb.append(", don't set fps");

            AlivcLog.info(TAG, sb.toString());
        } else {

            // Supported ranges are frames per second times 1000, so 15 fps becomes 15000.
            int targetFps = captureConfig.getFps() * 1000; // viewfinder的fps单位与预览fps有1000的关系
            List<int[]> fpsList = parameters.getSupportedPreviewFpsRange();

            int[] setFpsRanges = new int[2];

            // 设置fps 范围，选择一个离期望值近的范围
            int deltaminf = 0;
            // Picks the range whose two bounds are closest in total to the target: for 15000,
            // [15000,15000] scores 0 and [7000,30000] scores 23000. Ties keep the earlier range,
            // and with an empty list both bounds stay 0.
            if (fpsList.size() > 0) {
                int[] firstRange = fpsList.get(0);
                deltaminf = Math.abs(firstRange[0] - targetFps) + Math.abs(firstRange[1] - targetFps);
                setFpsRanges[0] = firstRange[0];
                setFpsRanges[1] = firstRange[1];
            }

            for (int i = 1; i < fpsList.size(); ++i) {
                // cycle through and look for closest match
                int[] scanFPS = fpsList.get(i);
                int deltaminfscan = Math.abs(scanFPS[0] - targetFps) + Math.abs(scanFPS[1] - targetFps);

                if (deltaminfscan < deltaminf) {
                    // we match both limits better, choose
                    deltaminf = deltaminfscan;

                    setFpsRanges[0] = scanFPS[0];
                    setFpsRanges[1] = scanFPS[1];
                }
            }

            try {
                String brand = Build.BRAND;
                // For a fixed list of device brands and models neither the range nor the frame
                // rate is set, and captureConfig keeps the requested fps.
                if (!(brand.equals("Coolpad")
                        || brand.equals("360")
                        || brand.equals("YOTA")
                        || Build.MODEL.contains("Redmi")
                        || Build.MODEL.contains("SM-N9100")
                )) {
                    parameters.setPreviewFpsRange(setFpsRanges[0], setFpsRanges[1]);

                    // The configured fps is clamped into the chosen range: 30 fps with range
                    // [15000,24000] becomes 24.
                    if (captureConfig.getFps() < setFpsRanges[0] / 1000) {
                        captureConfig.setFps(setFpsRanges[0] / 1000);
                    }
                    if (captureConfig.getFps() > setFpsRanges[1] / 1000) {
                        captureConfig.setFps(setFpsRanges[1] / 1000);
                    }

                    parameters.setPreviewFrameRate(captureConfig.getFps());
                }
            } catch (Exception ex) {

            }

            StringBuilder sb = new StringBuilder();
            sb.append("set preview fps:").append(setFpsRanges[0]).append(" - ").append(setFpsRanges[1]);
            AlivcLog.info(TAG, sb.toString());
        }
    }

    // 设置显示方向
    private void applyRotation(Camera.Parameters parameters, int orientation) {
        // Derives displayOrientation from the sensor mounting angle and the captureConfig
        // rotation, then corrects it for the orientation argument.
        AlivcLog.info(TAG, "SetRotation : " + orientation);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(captureConfig.getCameraId(), info);
        sensorRotation = captureConfig.getRotation();

        AlivcLog.info(TAG, "Camera info : facing " + info.facing + ", orientation " + info.orientation);

        int degrees = sensorRotation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: mount 270 plus rotation 90 gives (270+90)%360 = 0.
            displayOrientation = (info.orientation + degrees) % 360;
            if (useTexture) {
                // In texture mode the angle is negated modulo 360, so 90 becomes 270 and 0 stays
                // 0.
                displayOrientation = (360 - displayOrientation) % 360;
            }
            // compensate the mirror
            if (orientation == 0 || orientation == 180) {
                // Portrait, upside down
                if (displayOrientation == 0) {
                    // In portrait or upside-down orientation a result of 0 becomes 270.
                    displayOrientation = 270;
                }
            } else if (orientation == 90 || orientation == 270) {
                // Landscape, upside down
                if (displayOrientation != 0 && displayOrientation != 180) {
                    // In landscape any angle other than 0 or 180 is forced to 0.
                    displayOrientation = 0;
                }
            }
        } else {
            // The back camera subtracts the rotation: mount 90 with rotation 90 gives 0, which a
            // portrait orientation then turns into 90.
            displayOrientation = (info.orientation - degrees + 360) % 360;
            if (orientation == 0 || orientation == 180) {
                if (displayOrientation == 0) {
                    displayOrientation = 90;
                }
            } else if (orientation == 90 || orientation == 270) {
                if (displayOrientation != 0 && displayOrientation != 180) {
                    displayOrientation = 0;
                }
            }
        }

        AlivcLog.info(TAG, "setDisplayOrientation :  " + displayOrientation);

        // Sets the on-screen preview rotation; the same value also travels with each frame.
        camera.setDisplayOrientation(displayOrientation);
    }

    /**
     * Switches to FLASH_MODE_OFF only when the flash is not already off and the mode is supported;
     * a failing setParameters is logged, not thrown.
     */
    private static void turnFlashOff(Camera camera) {
        AlivcLog.info(TAG, "flash off");

        if (camera == null) {
            return;
        }

        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModeList = parameters.getSupportedFlashModes();
        String currentFlashMode = parameters.getFlashMode();

        // A null list means the camera offers no flash modes, so there is nothing to turn off.
        if (flashModeList == null) {
            return;
        }

        // only when the flash isn't already off
        if (!Camera.Parameters.FLASH_MODE_OFF.equals(currentFlashMode)) {
            // Turn off the flash
            if (flashModeList.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

                try {
                    camera.setParameters(parameters);
                } catch (Throwable e) {

                    AlivcLog.error(TAG, "AliVideoCaptureCamera set flash off mode failed");
                }

            } else {
                AlivcLog.error(TAG, "FLASH_MODE_OFF not supported");
                return;
            }
        }
    }

    // 设置预览大小
    private void applyPreviewSize(Camera.Parameters parameters) {
        // Chooses a preview size: an exact match, then the match with width and height swapped,
        // then the smallest size covering the request in either orientation, then the first listed
        // size. The choice is written back to captureConfig.
        List<Integer> supportedFormatList = parameters.getSupportedPreviewFormats();

        for (Integer formatSupport : supportedFormatList) {
            System.out.println("preview format support:" + formatSupport);
        }

        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size bigSize = null;
        Camera.Size bigSizeInverse = null;
        Camera.Size coverSize = null;
        int exptSize = 0;

        // 宽高相比较，大值为width，小值为height
        int width = captureConfig.getWidth();
        int height = captureConfig.getHeight();
        // Requests are normalised to landscape, so 720x1280 is searched as 1280x720.
        if (width < height) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        for (Camera.Size size : previewSizes) {

            AlivcLog.info(TAG, "preview size support " + size.width + "x" + size.height);

            if (size.width == width && size.height == height) {
                bigSize = size;
            }
            if (size.width == height && size.height == width) {
                bigSizeInverse = size;
            }
            // For a 1280x720 request, 1920x1080 and 1440x1080 both cover it, and 1440x1080 wins
            // with the smaller area of 1,555,200 against 2,073,600.
            if ((size.width >= width && size.height >= height)
                    || (size.width >= height && size.height >= width)) {
                if (exptSize == 0) {
                    exptSize = size.width * size.height;
                    coverSize = size;
                } else if (size.width * size.height < exptSize) {
                    exptSize = size.width * size.height;
                    coverSize = size;
                } else if (size.width * size.height == exptSize) {
                    // Equal areas replace the pick only when the size's direction matches the
                    // request; after the swap only a landscape size can win a tie for a non-square
                    // request.
                    if ((size.width < size.height && width < height)
                            || (size.width > size.height && width > height)) {
                        coverSize = size;
                    }
                }
            }
        }
        // 默认不一定支持指定宽高，预览宽高可能翻转
        if (bigSize == null && bigSizeInverse != null) {
            bigSize = bigSizeInverse;
        }
        // 没有完全匹配时，选取能覆盖目标宽高的最小尺寸
        if (bigSize == null) {
            bigSize = coverSize;
        }
        if (bigSize == null) {
            // With nothing covering the request, such as one larger than every supported size, the
            // first size in the camera's list is used.
            bigSize = previewSizes.get(0);
        }

        // From here on captureConfig holds the real preview size, which frames report, buffers are
        // sized from and setFocusArea uses.
        captureConfig.setWidth(bigSize.width);
        captureConfig.setHeight(bigSize.height);
        try {
            parameters.setPreviewSize(captureConfig.getWidth(), captureConfig.getHeight());
        } catch (Exception ex) {
        }
        StringBuilder sb = new StringBuilder();
        sb.append("set preview width:").append(captureConfig.getWidth()).append(" height:").append(captureConfig.getHeight());

        AlivcLog.info(TAG, sb.toString());
    }

    /**
     * Uses torch mode, which keeps the light on during preview, and only when the camera lists it;
     * otherwise nothing changes.
     */
    private static void turnFlashOn(Camera camera) {

        AlivcLog.info(TAG, "flash on");
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModeList = parameters.getSupportedFlashModes();
        String currentFlashMode = parameters.getFlashMode();
        if (flashModeList == null) {
            return;
        }
        // only when the torch isn't already on
        if (!Camera.Parameters.FLASH_MODE_TORCH.equals(currentFlashMode)) {
            // Turn on the flash
            if (flashModeList.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                try {
                    camera.setParameters(parameters);
                } catch (Throwable e) {
                    AlivcLog.error(TAG, "AliVideoCaptureCamera set flash mode on failed");
                }
            }
        }
    }

    // 将画面坐标按摄像头朝向和旋转映射到摄像头坐标
    private PointF mapPoint(float x, float y) {
        // Maps a normalised view point (0..1) to normalised camera coordinates by camera id and
        // rotation. A back camera at rotation 90 returns the point unchanged; a front camera at 90
        // mirrors x, so (0.2, 0.3) becomes (0.8, 0.3).
        PointF result = new PointF(x, y);
        if (captureConfig.getCameraId() == 1) {
            // 竖屏 前置
            if (captureConfig.getRotation() == 90) {
                result.x = 1.0f - x;
                result.y = y;
            }
            // 横屏 前置
            else if (captureConfig.getRotation() == 270) {
                result.x = x;
                result.y = 1.0f - y;
            }
            // 竖屏 前置 倒置
            else if (captureConfig.getRotation() == 180) {
                result.x = y;
                result.y = x;
            }
            // 没有旋转，极少数
            else {
                // Any rotation other than 90, 270 or 180, including 0, takes this branch.
                result.x = 1.0f - y;
                result.y = 1.0f - x;
            }
        } else {
            // 竖屏 后置
            if (captureConfig.getRotation() == 90) {
                result.x = x;
                result.y = y;
            }
            // 横屏 后置
            else if (captureConfig.getRotation() == 270) {
                // A back camera at 270 flips both axes, so (0.2, 0.3) becomes (0.8, 0.7).
                result.x = 1.0f - x;
                result.y = 1.0f - y;
            }
            // 竖屏 后置 倒置
            else if (captureConfig.getRotation() == 180) {
                result.x = 1.0f - y;
                result.y = x;
            }
            // 没有旋转，极少数
            else {
                result.x = y;
                result.y = 1.0f - x;
            }
        }
        return result;
    }

    // 设置zoom倍数
    private void applyZoom(Camera.Parameters parameters) {
        // Applies zoomLevel during start without calling setParameters, since tryStartPreview
        // writes all parameters afterwards; uses the same search as setZoom.
        if (!parameters.isZoomSupported() || zoomLevel < 0) {
            return;
        }
        // convert rate like 1.0, 2.0, 3.0 to percentage like 100, 200, 300
        int expectedPercent = (int) (zoomLevel * 100);

        List<Integer> mZoomRatios = parameters.getZoomRatios();
        if (mZoomRatios == null) {
            return;
        }
        // 根据预设zoom找到对应的等级值
        int expectedZoomLevel = mZoomRatios.size();
        // Picks the first index whose ratio reaches the target: with ratios [100, 150, 200, 250],
        // zoom 1.8 gives 180 and so index 2 (200%). A target above every ratio leaves the index at
        // the list size, which exceeds getMaxZoom and is rejected.
        for (int i = 0; i < mZoomRatios.size(); i++) {
            if (expectedPercent <= mZoomRatios.get(i)) {
                expectedZoomLevel = i;
                break;
            }
        }
        int maxLevel = parameters.getMaxZoom();
        if (expectedZoomLevel > maxLevel) {
            StringBuilder sb = new StringBuilder();
            sb.append("setZoom internal  max zoom ").append(maxLevel).append("set zoom ").append(zoomLevel).append(" failed");

            AlivcLog.error(TAG, sb.toString());
            return;
        }

        AlivcLog.info(TAG, "setZoom internal set zoomLevel " + expectedZoomLevel);
        parameters.setZoom(expectedZoomLevel);
    }

    /**
     * Limits x to [min, max]; keeps focus and metering rectangles inside the driver's -1000..1000
     * range.
     */
    private int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

    /**
     * Returns preview sizes for a camera id sorted by ascending area, cached per id. If no camera
     * is open it opens the requested one into the shared handle and leaves it open, creating a
     * default 480x640 15 fps config if none exists. Returns null when opening or reading
     * parameters fails.
     */
    public static List<Camera.Size> getSupportedResolutions(int source) {

        if (!previewSizesCache.containsKey(source)) {
            if (camera == null) {
                if (captureConfig == null) {
                    captureConfig = new CaptureConfig(480, 640, 15, source, 0);
                }
                captureConfig.setCameraId(source);
                try {
                    AlivcLog.info("getSupportedResolutions", new StringBuilder().append("open camera ").append(source).toString());
                    camera = Camera.open(source);

                } catch (Exception ex) {
                    AlivcLog.error("getSupportedResolutions", "open camera error:" + ex.toString());
                    return null;
                }
            }

            if (camera == null) {
                return null;
            }

            Camera.Parameters parameters;
            try {
                parameters = camera.getParameters();
            } catch (Exception e) {
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
                AlivcLog.error("getSupportedResolutions", "getParameters " + e.toString());
                return null;
            }

            List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
            // Sorting by area puts 640x480 (307,200) before 1280x720 (921,600).
            Collections.sort(sizeList, (o1, o2) -> o1.width * o1.height - o2.width * o2.height);
            previewSizesCache.put(source, sizeList);

            return previewSizesCache.get(source);
        } else {
            return previewSizesCache.get(source);
        }
    }

    /**
     * Follows the same pattern for preview formats, always opening camera 0; the list is cached
     * once non-empty.
     */
    public static List<Integer> getSupportedFormats() {

        if (supportedFormats.size() <= 0) {
            if (camera == null) {
                if (captureConfig == null) {
                    captureConfig = new CaptureConfig(480, 640, 15, 0, 0);
                }
                captureConfig.setCameraId(0);
                try {
                    AlivcLog.info("getSupportedFormats", new StringBuilder().append("open camera ").append(0).toString());

                    camera = Camera.open(0);

                } catch (Exception ex) {
                    return null;
                }
            }

            if (camera == null) {
                return null;
            }

            Camera.Parameters parameters;
            try {
                parameters = camera.getParameters();

            } catch (Exception e) {
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
                return null;
            }
            supportedFormats = parameters.getSupportedPreviewFormats();
            return supportedFormats;
        } else {
            return supportedFormats;
        }
    }

    /**
     * Reads the camera object's private mHasPermission field by reflection; if there is no camera
     * or the field cannot be read, permission is assumed.
     */
    private boolean hasCameraPermission() {
        boolean result = true;
        try {
            Field field = camera.getClass().getDeclaredField("mHasPermission");

            field.setAccessible(true);
            result = (Boolean) field.get(camera);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Creates the availability listener once and registers it with CameraManager; with a null
     * handler, callbacks run on the calling thread's looper.
     */
    private void registerAvailabilityCallback() {
        if (context == null) {
            return;
        }
        if (availabilityCallback == null) {
            availabilityCallback = new CameraManager.AvailabilityCallback() {
                @Override
                public void onCameraAvailable(String cameraId) {
                    // Only events for the configured camera id count; with a restart pending and
                    // the app resumed, the camera is stopped and started again.
                    if (captureConfig != null && cameraId.equals(String.valueOf(captureConfig.getCameraId()))) {
                        if (needsRestart) {
                            if (resumed) {
                                needsRestart = false;
                                AlivcLog.info(TAG, "onCameraAvailable restart");
                                stopInner(false);
                                try {
                                    startInner();
                                } catch (Exception e) {
                                    AlivcLog.info(TAG, "onCameraAvailable restart failed");
                                    needsRestart = true;
                                }
                            }
                        }
                        // If the restart is still pending, such as while paused, the listener
                        // stays registered for the next event or for onActivityResumed.
                        if (!needsRestart) {
                            clearAvailabilityCallback();
                        }
                    }
                }

                @Override
                public void onCameraUnavailable(String cameraId) {
                }
            };
        }


        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        cameraManager.registerAvailabilityCallback(availabilityCallback, null);
    }

    /* =========================================================================================== *
     *                                         流程方法                                             *
     * =========================================================================================== */

    private boolean tryStartPreview() throws Exception {
        // Opens, configures and starts the camera. Returns false for the android_x86 hardware id
        // or when the permission field reads false, and true at once when already previewing; open
        // or getParameters failures release the camera and throw.
        if (Build.HARDWARE.equals("android_x86")) {
            AlivcLog.error(TAG, "startPreview0 error due to leidian Emulator");
            return false;
        }

        if (previewing) {
            return true;
        }

        if (!hasCameraPermission()) {
            return false;
        }

        AlivcLog.info(TAG, "start capture");

        // 打开摄像头
        if (camera == null) {
            try {

                AlivcLog.info("startPreview0", new StringBuilder().append("open camera ").append(captureConfig.getCameraId()).toString());

                camera = Camera.open(captureConfig.getCameraId());

            } catch (Exception ex) {
                //reset camera resource, camera should be release
                if (camera != null) {
                    camera.setPreviewCallback(null);
                    camera.release();
                }
                camera = null;
                AlivcLog.error(TAG, "startPreview0 open camera " + ex.toString());
                // Every open failure is reported with the same message; startInner retries once
                // after it.
                throw new Exception("permission not allowed");
            }
        }

        if (camera == null) {
            AlivcLog.error(TAG, "permission not allowed");
            throw new Exception("permission not allowed");
        }

        try {
            // Registering this object sends driver errors to onError, which schedules restarts.
            camera.setErrorCallback(this);
        } catch (Exception ex) {
        }


        Camera.Parameters parameters;
        try {
            parameters = camera.getParameters();
        } catch (Exception e) {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            AlivcLog.error(TAG, "startPreview0 getParameters " + e.toString());
            throw new Exception("permission not allowed");
        }

        // Filling the caches here lets later static queries skip opening the camera.
        if (!previewSizesCache.containsKey(captureConfig.getCameraId())) {
            previewSizesCache.put(captureConfig.getCameraId(), parameters.getSupportedPreviewSizes());
        }

        if (supportedFormats.size() <= 0) {
            supportedFormats = parameters.getSupportedPreviewFormats();
        }

        // 设置预览格式
        if (!useTexture) {
            // Buffer mode sets NV21 to match what the callbacks report; texture mode only sets the
            // recording hint.
            parameters.setPreviewFormat(ImageFormat.NV21);
        } else {
            parameters.setRecordingHint(true);
        }

        applyRotation(parameters, captureConfig.getRotation());
        // applyPreviewSize must run before addCallbackBuffers below, which sizes buffers from the
        // captureConfig width and height it writes.
        applyPreviewSize(parameters);
        applyPreviewFps(parameters);
        applyZoom(parameters);

        BackgroundCaptureChecker.applyParameters(parameters);

        // 配置camera parameters
        try {
            // A rejected parameter set is only logged, and preview starts with the settings the
            // driver kept.
            camera.setParameters(parameters);
        } catch (Exception ex) {
            AlivcLog.error(TAG, "setParameters error");
        }
        AlivcLog.info(TAG, "start camera, parameters " + parameters.getPreviewSize().width + ", " + parameters.getPreviewSize().height);

        if (useTexture && (textureId >= 0 || textureHelper != null)) {
            // The previous target is detached and an owned SurfaceTexture released before a new one
            // is attached; the helper's is kept. A textureId of 0 or more wraps the caller's
            // texture; a negative one uses the helper's.
            camera.setPreviewTexture(null);
            if (surfaceTexture != null && (textureHelper == null || surfaceTexture != textureHelper.getSurfaceTexture())) {
                surfaceTexture.release();
                surfaceTexture = null;
            }
            if (textureId < 0) { // <0 使用自己创建的SurfaceTexture
                textureHelper.stopListening();
                surfaceTexture = textureHelper.getSurfaceTexture(); // 使用textureHelper创建自己的SurfaceTexture
                camera.setPreviewTexture(surfaceTexture);
                // Frames from the helper's texture now go to textureFrameCallback.
                textureHelper.startListening(textureFrameCallback);
            } else {
                // Wraps the caller's texture id in a new SurfaceTexture owned by this class;
                // frameAvailableListener forwards its frames.
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(frameAvailableListener);
                camera.setPreviewTexture(surfaceTexture);
            }

        } else {
            // Buffer mode queues buffers before the callback is set; the preview still needs a
            // SurfaceTexture target, normally the one created in initCapture.
            BackgroundCaptureChecker.addCallbackBuffers(captureConfig.getWidth(), captureConfig.getHeight(), camera);
            camera.setPreviewCallbackWithBuffer(previewCallback);
            camera.setPreviewTexture(surfaceTexture);
        }

        camera.startPreview();
        // State is set only after startPreview returns; clearing needsRestart ends pending
        // restarts, and startTimeMs marks the start for first-frame latency.
        previewing = true;
        needsRestart = false;
        startTimeMs = System.currentTimeMillis();

        AlivcLog.info(TAG, "start preivew over.");
        return true;
    }

    /* =========================================================================================== *
     *                                         重写方法                                             *
     * =========================================================================================== */

    // 设置聚焦位置
    @Override
    public int setFocusPoint(float x, float y) {
        //聚焦是对一块区域，这里算一块区域的左上角与右下角。
        focusAt(x, y);

        // Always returns 0; the focus request is dropped without a camera or without focus-area
        // support.
        return 0;
    }

    // 设置曝光位置
    @Override
    public int setExposurePoint(float x, float y) {
        // Builds a metering rectangle from a normalised point the same way focusAt does; returns
        // -1 without a camera or metering-area support.
        if (camera == null) {
            return -1;
        }
        Camera.Parameters parameters = camera.getParameters();

        AlivcLog.info(TAG, "MeteringAreas is " + parameters.getMaxNumMeteringAreas());
        if (parameters.getMaxNumMeteringAreas() == 0) {
            return -1;
        }

        PointF expPoint = mapPoint(x, y);
        AlivcLog.info(TAG, new StringBuilder().append("setExposurePoint [").append(expPoint.x).append(" ").append(expPoint.y).append("]").toString());
        int scale = 2000;
        int bias = 1000;
        int delta = 100;
        // For x 0.5 the camera value is 0.5*2000-1000 = 0; left = clamp(0-100) = -100 and right =
        // left+100 = 0, so the area is 100 units wide and ends at the point. At x 0 the left
        // clamps to -1000 and right is -900.
        int focusX = (int) (expPoint.x * scale - bias);
        int focusY = (int) (expPoint.y * scale - bias);

        int left = clamp(focusX - delta, -1000, 1000);
        int top = clamp(focusY - delta, -1000, 1000);

        int right = clamp(left + delta, -1000, 1000);
        int bottom = clamp(top + delta, -1000, 1000);

        List<Camera.Area> areaList = new ArrayList<>();
        Camera.Area area = new Camera.Area(new Rect(left, top, right, bottom), 1);

        areaList.add(area);
        parameters.setMeteringAreas(areaList);
        try {
            camera.setParameters(parameters);
        } catch (Throwable e) {

            AlivcLog.error(TAG, "AliVideoCaptureCamera set Metering area failed");
        }
        return 0;
    }

    // 闪光灯开启
    @Override
    public int setTorch(boolean torch) {
        // Always returns 0; the torch request is stored even without a camera.
        applyFlash(torch);
        return 0;
    }

    // 设置方向
    @Override
    public int setOrientation(int orientation) {
        // Stores the new rotation and, while previewing, reapplies the display orientation at
        // once; a getParameters failure releases the camera and skips the update.
        AlivcLog.info(TAG, "orientation: " + orientation);
        if (captureConfig.getRotation() != orientation) {
            captureConfig.setRotation(orientation);

            if (camera != null && previewing) {
                /*
                 * Get the current camera instance parameters.
                 */
                Camera.Parameters parameters = null;
                try {
                    parameters = camera.getParameters();
                } catch (Exception e) {
                    camera.setPreviewCallback(null);
                    camera.release();
                    camera = null;
                    AlivcLog.info(TAG, "permission not allowed " + e.toString());
                }

                /*
                 * Set display orientation
                 */
                if (camera != null) {
                    applyRotation(parameters, orientation);
                }
            }
        }
        return 0;
    }

    // 是否支持设置聚焦
    @Override
    public boolean isSupportFocusPoint() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();

        if (parameters == null) {
            return false;
        }
        // True when the camera accepts at least one focus area, which setFocusArea needs.
        return parameters.getMaxNumFocusAreas() > 0;
    }

    // 是否支持设置曝光位置
    @Override
    public boolean isSupportExposurePoint() {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) {
            return false;
        }
        return parameters.getMaxNumMeteringAreas() > 0;
    }

    // 设置zoom倍数
    @Override
    public int setZoom(float zoom) {
        // Stores the zoom for later starts even without a camera, returning -1 then; with a camera
        // it applies the zoom now with the same ratio search as applyZoom. Unsupported zoom or a
        // negative value returns 0 with no change.
        AlivcLog.info(TAG, "setZoom: " + zoom);
        zoomLevel = zoom;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported() || zoom < 0) {
                return 0;
            }
            // convert rate like 1.0, 2.0, 3.0 to percentage like 100, 200, 300
            int expectedPercent = (int) (zoom * 100);

            List<Integer> mZoomRatios = parameters.getZoomRatios();
            if (mZoomRatios == null) {
                return -1;
            }
            // 根据预设zoom找到对应的等级值
            int expectedZoomLevel = mZoomRatios.size();
            for (int i = 0; i < mZoomRatios.size(); i++) {
                if (expectedPercent <= mZoomRatios.get(i)) {
                    expectedZoomLevel = i;
                    break;
                }
            }
            int maxLevel = parameters.getMaxZoom();
            // An index past getMaxZoom, including the not-found case, is rejected with -1.
            if (expectedZoomLevel > maxLevel) {
                StringBuilder sb = new StringBuilder();
                sb.append("setZoom  max zoom ").append(maxLevel).append("set zoom ").append(zoom).append(" failed");

                AlivcLog.error(TAG, sb.toString());
                return -1;
            }
            AlivcLog.info(TAG, "setZoom set zoomLevel " + expectedZoomLevel);
            parameters.setZoom(expectedZoomLevel);

            try {
                camera.setParameters(parameters);
            } catch (Throwable e) {

                AlivcLog.error(TAG, "setZoom set zoom " + zoom + " failed");
            }
        } else {
            return -1;
        }
        return 0;
    }

    // 获取当前zoom
    @Override
    public float getCurrentZoom() {
        // Converts the current zoom index to a ratio: index 2 in [100, 150, 200] gives 2.0;
        // returns -1 when unknown.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.isZoomSupported()) {
                int zoomLevel = parameters.getZoom();
                List<Integer> mZoomRatios = parameters.getZoomRatios();
                if (mZoomRatios != null && mZoomRatios.size() > zoomLevel) {
                    return (float) mZoomRatios.get(zoomLevel) / 100;
                }
            }
        }
        return -1;
    }

    // 获取最大zoom
    @Override
    public float getMaxZoom() {
        // Without zoom support maxLevel stays 0, so the first ratio is returned.
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            int maxLevel = 0;
            if (parameters.isZoomSupported()) {
                maxLevel = parameters.getMaxZoom();
            }
            List<Integer> mZoomRatios = parameters.getZoomRatios();
            if (mZoomRatios != null && mZoomRatios.size() > maxLevel) {
                return (float) mZoomRatios.get(maxLevel) / 100;
            }
        }
        return -1;
    }

    // 是否自动聚焦
    @Override
    public int setAutoFocus(boolean state) {
        // Only camera id 0 changes focus mode; for other cameras the request is just stored in
        // autoFocusOn for startInner to reapply. One device model always has state forced to
        // false.
        AlivcLog.info(TAG, "setAutoFocus: " + state);
        if (Build.MODEL.contains("OPPO A79k")) {
            state = false;
        }
        if (camera != null && captureConfig.getCameraId() == 0) {
            // 关闭聚焦模式
            camera.cancelAutoFocus();
            String focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
            Camera.Parameters parameters = camera.getParameters();
            if (state) {
                // With sensor focus, enabling uses FOCUS_MODE_AUTO plus one immediate autoFocus
                // and leaves later refocusing to sensorListener2; otherwise continuous video focus
                // is used.
                if (sensorFocusEnabled) {
                    focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
                    parameters.setFocusMode(focusMode);
                    camera.autoFocus(null);
                } else {
                    parameters.setFocusMode(focusMode);
                }
            } else {
                // Disabling switches to FOCUS_MODE_AUTO without a focus run, so the lens stays put
                // until a manual focus.
                focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
                parameters.setFocusMode(focusMode);
            }
            try {
                camera.setParameters(parameters);
            } catch (Throwable e) {

                AlivcLog.error(TAG, "AliVideoCaptureCamera set autofocus " + state + " mode failed");
            }
        }
        // 如果当前是前置，在onStart时再打开
        autoFocusOn = state;
        return 0;
    }

    // 是否支持聚焦
    @Override
    public boolean isSupportAutoFocus() {
        // True only when continuous video focus is supported, the mode setAutoFocus(true) uses
        // without sensor focus.
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes() == null || parameters.getSupportedFocusModes().size() <= 0) {
            return false;
        }
        return parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }

    // 是否支持闪光
    @Override
    public boolean isSupportFlash() {
        // True only when torch mode is supported, the mode applyFlash turns on.
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() == null || parameters.getSupportedFlashModes().size() <= 0) {
            return false;
        }
        return parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    // 设置曝光等级
    @Override
    public int setExposureCompensation(int exposure) {
        // Values outside the driver's min..max are ignored and 0 is still returned.
        AlivcLog.info(TAG, "setExposure: " + exposure);
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            int max = parameters.getMaxExposureCompensation();
            int min = parameters.getMinExposureCompensation();
            if (exposure >= min && exposure <= max) {
                parameters.setExposureCompensation(exposure);
                try {
                    camera.setParameters(parameters);
                } catch (Throwable e) {
                    AlivcLog.error(TAG, "AliVideoCaptureCamera set exposure " + exposure + " failed");
                }
            }
        }
        return 0;
    }

    // 获取最大曝光等级
    @Override
    public int getMaxExposure() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            return parameters.getMaxExposureCompensation();
        }
        return -1;
    }

    // 获取最小曝光等级
    @Override
    public int getMinExposure() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            return parameters.getMinExposureCompensation();
        }
        return -1;
    }

    // 获取当前曝光等级
    @Override
    public int getCurrentExposure() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            return parameters.getExposureCompensation();
        }
        return -1;
    }

    // 获取transform矩阵
    @Override
    public void getTransformMatrix(float[] mtx) {
        // Leaves mtx unchanged when there is no texture.
        if (surfaceTexture == null) {
            AlivcLog.info("AliVideoCaptureCamera", "getTransformMatrix return null !");
            return;
        }

        surfaceTexture.getTransformMatrix(mtx);
    }

    // 获取当前摄像头编号
    @Override
    public int getCameraSource() {
        return captureConfig.getCameraId();
    }

    // 是否正在采集
    @Override
    public boolean isCapturing() {
        return previewing;
    }

    // 支持前后置摄像头切换
    @Override
    public int switchCamera() {
        // Toggles between ids 0 and 1. While previewing it stops and restarts on the new id, only
        // logging a failed restart and still returning 0; otherwise only the id changes and the
        // next start uses it.
        AlivcLog.info(TAG, "switchCamera");

        boolean ongoing = false;
        if (previewing) {
            stopInner(false);

            if (camera != null) {
                camera.release();
                camera = null;
            }
            ongoing = true;
        }

        if (captureConfig.getCameraId() == 0) {
            captureConfig.setCameraId(1);
            AlivcLog.info(TAG, "switch camera to front");
        } else {
            captureConfig.setCameraId(0);
            AlivcLog.info(TAG, "switch camera to back");
        }

        if (ongoing) {
            try {
                startInner();
            } catch (Exception e) {
                AlivcLog.info(TAG, "startInner " + e.toString());
            }
        }

        return 0;
    }

    // 更新纹理
    @Override
    public int updateTexImage() {
        // Latches the newest camera frame into the texture; SurfaceTexture requires its GL context
        // to be current on the calling thread.
        if (surfaceTexture == null) {
            return -1;
        }
        surfaceTexture.updateTexImage();

        return 0;
    }

    /**
     * 开始采集
     *
     * @param sloat 外部纹理id，仅在使用纹理且不小于0时生效
     * @return 0 成功，-1 失败
     */
    @Override
    public int registerSensors(int sloat) {
        // Starts capture: stores the external texture id in texture mode and calls startInner;
        // returns -1 for the android_x86 hardware id or when the start throws.
        AlivcLog.info(TAG, "start");

        if (Build.HARDWARE.equals("android_x86")) {//雷电模拟器
            AlivcLog.error(TAG, "start error due to leidian Emulator");
            return -1;
        }

        // sloat is used only in texture mode and when it is 0 or more; otherwise the previous
        // textureId stays.
        if (useTexture && sloat >= 0) {
            textureId = sloat;
        }
        frameReceived = false;

        try {
            startInner();
        } catch (Exception e) {
            AlivcLog.info(TAG, "startInner failed " + e.toString());
            return -1;
        }

        return 0;
    }

    // 停止采集
    @Override
    public int unregisterSensors() {
        // Stops capture in reset mode, drops the texture reference in texture mode and clears
        // textureId.
        AlivcLog.info(TAG, "stop");

        if (Build.HARDWARE.equals("android_x86")) {//雷电模拟器
            AlivcLog.error(TAG, "stop error due to leidian Emulator");
            return -1;
        }

        stopInner(true);

        if (useTexture) {
            surfaceTexture = null;
        }
        textureId = -1;

        return 0;
    }

    // 是否支持人脸聚焦
    @Override
    public boolean isCameraAutoFocusFaceModeSupported() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            // Face focus needs both focus-area support and face detection support.
            if (parameters != null && parameters.getMaxNumFocusAreas() > 0 && parameters.getMaxNumDetectedFaces() > 0) {
                return true;
            }
        }

        return false;
    }

    // 设置是否支持人脸聚焦
    @Override
    public int setCameraAutoFocusFaceModeEnabled(boolean enable) {
        // Enabling starts detection with faceListener and returns -1 after stopping it again if
        // the start throws. Disabling stops detection and returns to auto focus; enabling twice
        // returns 0 without restarting.
        if (camera == null) {
            return -1;
        }

        if (isCameraAutoFocusFaceModeSupported()) {
            if (enable) {
                if (faceDetecting) {
                    AlivcLog.error(TAG, "setCameraAutoFocusFaceModeEnabled face detect already running");
                    return 0;
                }

                try {
                    camera.setFaceDetectionListener(faceListener);
                    camera.startFaceDetection();
                } catch (RuntimeException ex) {
                    AlivcLog.error(TAG, "setCameraAutoFocusFaceModeEnabled : " + ex.getMessage());
                    camera.stopFaceDetection();
                    camera.setFaceDetectionListener(null);

                    return -1;
                }
                // Set only after detection starts; startInner reads it to re-enable detection
                // after a restart.
                faceDetecting = true;
                AlivcLog.info(TAG, "setCameraAutoFocusFaceModeEnabled face detect true");
            } else {
                camera.stopFaceDetection();
                camera.setFaceDetectionListener(null);
                setAutoFocus(true);

                faceDetecting = false;
                AlivcLog.info(TAG, "setCameraAutoFocusFaceModeEnabled face detect false");
            }
        } else {
            AlivcLog.info(TAG, "setCameraAutoFocusFaceModeEnabled unsupport auto face focus");
            return -1;
        }

        return 0;
    }

    // 初始化采集
    @Override
    public int initCapture(int source, int width, int height, int fps, int orientation, int rotationCustom,
                           boolean useTex, boolean sensorFocus, Context context,
                           SurfaceTextureHelper textureHelper, int orientationMode) {
        // Must precede any start: resets the shared config, picks texture or buffer mode, looks up
        // sensors and hooks activity lifecycle events.
        super.initCapture(source, width, height, fps, orientation, rotationCustom, useTex, sensorFocus, context, textureHelper, orientationMode);
        // The application context outlives activities; without one the ContextHolder context is
        // used.
        this.context = context != null ? context.getApplicationContext() : null;
        if (this.context == null) {
            this.context = org.webrtc.ali.live_pusher.ContextHolder.getApplicationContext();

            new StringBuilder("init context is null, use util save context : ").append(this.context);
        }

        needsRestart = false;
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }


        // A new config always replaces the old one; an open camera is released only when it
        // belongs to a different id, so the same id keeps its handle.
        if (CameraCapture.captureConfig != null) {
            if (CameraCapture.camera != null && CameraCapture.captureConfig.getCameraId() != source) {
                CameraCapture.camera.setPreviewCallback(null);
                CameraCapture.camera.release();
                CameraCapture.camera = null;
            }
            CameraCapture.captureConfig = null;
        }

        if (CameraCapture.captureConfig == null) {
            CameraCapture.captureConfig = new CaptureConfig(width, height, fps, source, orientation);
        }

        useTexture = useTex;
        // A positive rotationCustom overrides the computed orientation on every frame.
        rotationOffset = rotationCustom;
        zoomLevel = 1.0f;

        // Texture mode with a helper uses the helper's texture; otherwise a SurfaceTexture is
        // created here as the preview target.
        if (textureHelper != null && useTex) {
            this.textureHelper = textureHelper;
            AlivcLog.info(TAG, "init cameraId use surfaceTextureHelper!!!");
        } else {
            surfaceTexture = new SurfaceTexture(10);
        }

        // Sensors are looked up once and reused across init calls.
        if (sensorManager2 == null && context != null) {
            sensorManager2 = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        if (accelerometer2 == null && sensorManager2 != null) {
            accelerometer2 = sensorManager2.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (magnetometer2 == null && sensorManager2 != null) {
            magnetometer2 = sensorManager2.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }
        String model = Build.MODEL;
        // Some device models always get sensor focus; the sensorFocus flag can enable it but never
        // turns it off.
        if (model.contains("MI MAX") || "MIX".equals(model) || "MIX 2".equals(model)) {
            sensorFocusEnabled = true;
        }
        if (sensorFocus) {
            sensorFocusEnabled = true;
            AlivcLog.info(TAG, "set focus by Sensor");
        }

        AlivcLog.info(TAG, "init source: " + source + ", width: " + width + ", height:" + height + ", fps:" + fps + ", rotation:" + orientation + ", customRotation: " + rotationCustom);

        /* For Logger */
        startTimeMs = 0;
        // The first-frame and fps logging restart for the next start.
        frameCount = 0;
        fpsReported = false;

        if (CameraCapture.captureConfig.getCameraId() == 1) {
            AlivcLog.info(TAG, "open front camera");
        } else {
            AlivcLog.info(TAG, "open back camera");
        }

        return 0;
    }

    // 销毁
    @Override
    public void destroy() {
        AlivcLog.info(TAG, "destroy");
        // Tears down in this order: lifecycle and availability callbacks, sensor listener, helper,
        // camera, shared config, then the owned SurfaceTexture.
        if (this.context instanceof Application) {
            ((Application) this.context).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        clearAvailabilityCallback();

        if (sensorManager2 != null) {
            sensorManager2.unregisterListener(sensorListener2);
        }

        if (textureHelper != null) {
            textureHelper.stopListening();
        }

        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
                previewing = false;
            }
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        // captureConfig is static, so other instances lose it too.
        captureConfig = null;
        context = null;

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    public void setVideoCaptureListener(VideoCapture.VideoFrameListener listener) {
        // NV21 frames reach this listener; texture frames use the texture listener instead.
        this.previewListener = listener;
    }

    // 设置纹理回调
    @Override
    public void setVideoCaptureTextureListener(VideoCapture.VideoFrameTextureListener listener) {
        this.textureFrameListener = listener;
    }

    // 暂停
    @Override
    public void pause(boolean resetRender) {
        AlivcLog.info(TAG, "pause");
        // Only raises paused; the camera keeps running and the texture path keeps delivering
        // frames.
        paused = true;
    }

    // 恢复
    @Override
    public void resume() {
        // Restarts the camera only if it was paused; after a failed restart paused stays true, so
        // frames stay suppressed and a later resume retries.
        AlivcLog.info(TAG, "resume");
        if (!paused) {
            return;
        }

        stopInner(false);
        try {
            startInner();
        } catch (Exception e) {
            AlivcLog.error("AliVideoCaptureCamera", "AliVideoCaptureCamera resume Failed");
            return;
        }
        paused = false;
    }

    /* =========================================================================================== *
     *                                        内部实现                                             *
     * =========================================================================================== */

    @Override
    public void onError(int error, Camera errorCamera) {
        // Drops the shared camera without stopPreview. Eviction, unknown and server-death errors
        // set needsRestart and listen for availability, so the camera restarts when it returns or
        // the activity resumes.
        AlivcLog.error(TAG, "onError: " + error);
        if (camera != null) {
            camera.release();
            camera = null;
        }
        if (error == Camera.CAMERA_ERROR_EVICTED || error == Camera.CAMERA_ERROR_UNKNOWN
                || error == Camera.CAMERA_ERROR_SERVER_DIED) {

            // restart when the camera becomes available again or the activity resumes
            needsRestart = true;
            registerAvailabilityCallback();
        }

        // Cleared so the next tryStartPreview reopens the camera.
        previewing = false;
    }

    @Override
    public void onAccelerometerChanged() {

    }

    @Override
    public void onMagnetometerChanged() {

    }

    /**
     * Converts a normalised view point to a 100-unit square in the camera's -1000..1000 space
     * ending at the mapped point, then focuses there; a mapped (0.5, 0.5) gives Rect(-100, -100,
     * 0, 0).
     */
    public void focusAt(float x, float y) {
        //聚焦是对一块区域，这里算一块区域的左上角与右下角。
        PointF focusPoint = mapPoint(x, y);
        int scale = 2000;
        int bias = 1000;
        int delta = 100;
        int focusX = (int) (focusPoint.x * scale - bias);
        int focusY = (int) (focusPoint.y * scale - bias);

        int left = clamp(focusX - delta, -1000, 1000);
        int top = clamp(focusY - delta, -1000, 1000);
        int right = clamp(left + delta, -1000, 1000);
        int bottom = clamp(top + delta, -1000, 1000);

        Rect rect = new Rect(left, top, right, bottom);
        setFocusArea(rect);
    }

    /**
     * Stops face detection, the sensor listener, helper listening and the availability listener,
     * then stops preview and releases the camera. With isReset true, a fixed set of device models
     * also gets an unlock step before release. Logging counters reset even when nothing was
     * running.
     */
    public void stopInner(boolean isReset) {
        AlivcLog.info(TAG, "stop capture");

        if (Build.HARDWARE.equals("android_x86")) {//雷电模拟器
            AlivcLog.error(TAG, "stopInner error due to leidian Emulator");
            return;
        }

        if (faceDetecting) {
            if (camera != null) {
                camera.stopFaceDetection();
                camera.setFaceDetectionListener(null);
            }
            focusAreaSet = false;
        }

        // unregister sensors
        if (sensorManager2 != null && sensorFocusEnabled) {
            try {
                sensorManager2.unregisterListener(sensorListener2);
            } catch (Exception e) {

            }
        }

        if (useTexture) {
            if (textureHelper != null) {
                textureHelper.stopListening();
            }
        }

        clearAvailabilityCallback();

        // Preview stop and release happen only while previewing; a camera opened by the static
        // queries but never previewed stays held.
        if (previewing && camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                if (isReset) {
                    if (Build.MANUFACTURER.equalsIgnoreCase("Google") && Build.MODEL.equals("Pixel 2")
                            || Build.MANUFACTURER.equalsIgnoreCase("motorola") && Build.MODEL.equals("Nexus 6")
                            || Build.MANUFACTURER.equalsIgnoreCase("LGE") && Build.MODEL.equals("Nexus 5")
                            || Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && Build.MODEL.equals("Mi 10")
                    ) {
                        try {
                            camera.unlock();
                        } catch (Throwable e) {
                        }
                    }
                }
                camera.release();
            } catch (Throwable t) {
                AlivcLog.info(TAG, "stopInner exception:" + t.getMessage());
            }
            // The handle is dropped even if release threw.
            camera = null;
            previewing = false;

            AlivcLog.info(TAG, "stopInner over.");
        }

        /* For Logger */
        startTimeMs = 0;
        frameCount = 0;
        fpsReported = false;
    }

    /**
     * Torch turns on only for camera id 0; any other case turns the flash off. The request is
     * stored so startInner reapplies it after a restart or switch.
     */
    public void applyFlash(boolean flashOn) {
        AlivcLog.info(TAG, "setFlashOn: " + flashOn);
        if (camera != null) {
            if (flashOn && captureConfig.getCameraId() == 0) {
                turnFlashOn(camera);
            } else {
                turnFlashOff(camera);
            }
        }
        // 如果当前是前置，在onStart时再打开
        this.flashOn = flashOn;
    }

    /**
     * Start path used by registerSensors, resume, switchCamera and restarts: tries
     * tryStartPreview, and on any failure stops and tries once more, rethrowing the second
     * failure.
     */
    public void startInner() throws Exception {
        if (Build.HARDWARE.equals("android_x86")) {//雷电模拟器
            AlivcLog.error(TAG, "startInner error due to leidian Emulator");
            return;
        }

        frameReceived = false;

        // reopen
        boolean success = false;
        try {
            success = tryStartPreview();
        } catch (Throwable e) {
            stopInner(false);
            try {
                success = tryStartPreview();
            } catch (Exception e2) {
                throw e2;
            }
        }

        // Saved flash, focus and sensor settings are reapplied only after a successful start; a
        // false return skips them.
        if (success) {
            if (flashOn) {
                applyFlash(flashOn);
            }
            if (autoFocusOn) {
                setAutoFocus(autoFocusOn);
            }
            if (sensorManager2 != null && sensorFocusEnabled) {
                sensorManager2.registerListener(sensorListener2, accelerometer2, SensorManager.SENSOR_DELAY_UI);
                sensorManager2.registerListener(sensorListener2, magnetometer2, SensorManager.SENSOR_DELAY_UI);
            }
        }

        // faceDetecting is cleared first so setCameraAutoFocusFaceModeEnabled does not see
        // detection as running and registers it on the new camera.
        if (faceDetecting) {
            boolean support = isCameraAutoFocusFaceModeSupported();
            faceDetecting = false;
            if (support) {
                setCameraAutoFocusFaceModeEnabled(true);
            }
        }
    }

}
