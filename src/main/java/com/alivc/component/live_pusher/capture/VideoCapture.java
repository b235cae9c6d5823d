/*
 * Defines the base camera-capture contract that native video pushing drives, plus shared
 * motion-sensor monitoring. Subclasses implement the camera operations and deliver frames through
 * the two listener interfaces. The base class only resolves the product type and, when sensor
 * monitoring is forced, looks up the accelerometer and magnetometer. initCapture must run first so
 * that the sensors exist. registerSensors then attaches one listener that compares each new
 * reading with a stored baseline and calls onAccelerometerChanged or onMagnetometerChanged when
 * the motion passes a threshold; unregisterSensors detaches it.
 */
package com.alivc.component.live_pusher.capture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import org.webrtc.ali.live_pusher.SurfaceTextureHelper;

public abstract class VideoCapture {
    private static final String TAG = "a";
    /**
     * Set from the code passed to initCapture, and null until initCapture has reached its last
     * step.
     */
    public ProductType productType;

    // 设备运动传感器
    private SensorManager sensorManager = null;
    /**
     * The manager and both sensors are looked up once in initCapture, and only when monitoring is
     * forced. While sensorManager is null, registering and unregistering do nothing.
     */
    private Sensor accelerometer = null;
    private Sensor magnetometer = null;
    /**
     * Last baseline reading per axis. A value of -1 on X means no baseline exists yet, so a real X
     * reading of exactly -1 is also treated as having no baseline. Baselines move only when a
     * change fires, so slow drift adds up until it crosses a threshold.
     */
    private float lastMagX = -1;
    private float lastMagY = -1;
    private float lastMagZ = -1;
    private float lastAccelX = -1;
    private float lastAccelY = -1;
    private float lastAccelZ = -1;

    /**
     * Camera API choice passed to the factory; VideoCaptureJNI.init always passes ANY.
     */
    public enum CaptureApi {
        ANY,
        CAMERA1,
        CAMERA2
    }

    /**
     * Maps the integer product code received from native code to a constant; the valid codes are 0
     * to 3.
     */
    public enum ProductType {
        kUnknown(0),

        kRTC(1),

        kRTS(2),

        kSVIDEO(3);

        private int code = 0;

        ProductType(int code) {
            this.code = code;
        }

        /**
         * Scans the constants one by one. A code with no match, for example 4, throws a
         * RuntimeException instead of returning kUnknown. Thrown from initCapture, it leaves
         * productType unset after the sensors were already looked up.
         */
        public static ProductType fromCode(int code) {
            for (ProductType productType : ProductType.values()) {
                if (productType.getCode() == code) {
                    return productType;
                }
            }
            throw new RuntimeException("video capture no match product enum");
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The camera operations below are package-private and implemented by subclasses. Their int
     * results are statuses; VideoCaptureJNI reads only the one from
     * setCameraAutoFocusFaceModeEnabled, where 0 means success.
     */
    abstract int setZoom(float zoom);

    abstract int setTorch(boolean torch);

    abstract int setOrientation(int orientation);

    abstract int setFocusPoint(float focusX, float focusY);

    abstract int setExposurePoint(float exposureX, float exposureY);

    abstract int setExposureCompensation(int indexLevel);

    abstract int setCameraAutoFocusFaceModeEnabled(boolean autoFaceMode);

    abstract void pause(boolean pause);

    abstract void resume();

    abstract int switchCamera();

    abstract int setAutoFocus(boolean autoFocus);

    abstract int getCameraSource();

    abstract int getMaxExposure();

    abstract int getMinExposure();

    abstract int getCurrentExposure();

    abstract float getCurrentZoom();

    abstract float getMaxZoom();

    /**
     * Hooks called by the sensor listener when a reading moves past its threshold from the
     * baseline.
     */
    abstract void onAccelerometerChanged();

    abstract void onMagnetometerChanged();

    abstract void getTransformMatrix(float[] mtx);

    abstract int updateTexImage();

    /**
     * Setup shared by all subclasses: it decides whether to monitor sensors and resolves
     * productType. The preview size, fps, quality, camera index and eglContext arguments are not
     * used here, and it returns 0 whenever it returns normally.
     */
    public int initCapture(int cameraType, int previewWidth, int previewHeight, int videoFps, int qualityMode, int frontCameraIndex, boolean isExternMainStream, boolean forceCameraAngle,
                           Context appContext, SurfaceTextureHelper eglContext, int productTypeEnum) {
        // For a few device model strings, monitoring is forced on whatever flag the caller passed.
        String phoneModel = Build.MODEL;
        if (phoneModel.contains("MI MAX") || phoneModel.equals("MIX") || phoneModel.equals("MIX 2")) {
            forceCameraAngle = true;
        }

        if (forceCameraAngle) {
            // A null appContext leaves sensorManager null, which turns sensor registration into a
            // no-op.
            if (sensorManager == null && appContext != null) {
                sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
            }

            if (sensorManager != null) {
                // The null checks keep sensors found by an earlier initCapture call.
                // getDefaultSensor returns null on devices that lack that sensor.
                if (accelerometer == null) {
                    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                }
                if (magnetometer == null) {
                    magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                }
            }
        }

        productType = ProductType.fromCode(productTypeEnum);

        return 0;
    }

    abstract void destroy();

    abstract boolean isCapturing();

    abstract boolean isCameraAutoFocusFaceModeSupported();

    abstract boolean isSupportExposurePoint();

    abstract boolean isSupportFocusPoint();

    abstract boolean isSupportAutoFocus();

    abstract boolean isSupportFlash();

    /**
     * Attaches the shared listener to both sensors at UI rate; videoFps is ignored. Returns 0 in
     * every case, including when monitoring was never set up.
     */
    int registerSensors(int videoFps) {
        if (sensorManager != null) {
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }

        return 0;
    }

    /**
     * Detaches the listener from every sensor it was registered on. Any exception is swallowed and
     * 0 is still returned.
     */
    int unregisterSensors() {
        if (sensorManager != null) {
            try {
                sensorManager.unregisterListener(sensorListener);
            } catch (Exception e) {

            }
        }

        return 0;
    }

    /**
     * A single listener instance serves both sensor types and runs the two checks in turn for each
     * event.
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // The first magnetometer event only records the baseline and never fires the hook.
                if (lastMagX == -1) {
                    lastMagX = event.values[0];
                    lastMagY = event.values[1];
                    lastMagZ = event.values[2];
                } else {
                    boolean hasSensorChanged = false;
                    float magXOffset = Math.abs(lastMagX - event.values[0]);
                    float magYOffset = Math.abs(lastMagY - event.values[1]);
                    float magZOffset = Math.abs(lastMagZ - event.values[2]);

                    // Fires when any single axis has moved more than 5 units from the baseline.
                    // For example, baseline (10, 20, 30) and reading (10, 26, 30) give a Y offset
                    // of 6, so it fires.
                    if (magXOffset > 5 || magYOffset > 5 || magZOffset > 5) {
                        hasSensorChanged = true;
                    }

                    if (hasSensorChanged) {
                        onMagnetometerChanged();

                        lastMagX = event.values[0];
                        lastMagY = event.values[1];
                        lastMagZ = event.values[2];
                    }
                }
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                if (lastAccelX == -1) {
                    lastAccelX = event.values[0];
                    lastAccelY = event.values[1];
                    lastAccelZ = event.values[2];
                } else {
                    boolean hasSensorChanged = false;

                    float accelXOffset = Math.abs(lastAccelX - event.values[0]);
                    float accelYOffset = Math.abs(lastAccelY - event.values[1]);
                    float accelZOffset = Math.abs(lastAccelZ - event.values[2]);
                    // A change fires when the offset vector is longer than 1.4 or any one axis
                    // moved more than 0.6. Offsets (0.5, 0.5, 0.5) give a length near 0.87 and no
                    // axis over 0.6, so nothing fires; offsets (0, 0.7, 0) fire on the axis test.
                    double dis = Math.sqrt(accelXOffset * accelXOffset + accelYOffset * accelYOffset + accelZOffset * accelZOffset);
                    if (dis > 1.4f) {
                        hasSensorChanged = true;
                    } else {
                        if (accelXOffset > 0.6f || accelYOffset > 0.6f || accelZOffset > 0.6f) {
                            hasSensorChanged = true;
                        }
                    }

                    if (hasSensorChanged) {
                        onAccelerometerChanged();

                        lastAccelX = event.values[0];
                        lastAccelY = event.values[1];
                        lastAccelZ = event.values[2];
                    }
                }
            }
        }
    };

    /**
     * Subclasses deliver CPU frames through this listener and texture frames through the texture
     * listener. VideoCaptureJNI sets both before it calls initCapture.
     */
    public abstract void setVideoCaptureListener(VideoCapture.VideoFrameListener videoFrameListener);

    public abstract void setVideoCaptureTextureListener(VideoCapture.VideoFrameTextureListener videoFrameTextureListener);

    /**
     * i420 holds one frame of bufferSize bytes. VideoCaptureJNI forwards every argument to native
     * code unchanged.
     */
    public interface VideoFrameListener {
        void onVideoFrame(byte[] i420, long bufferSize, int width, int height, int cameraAngle, int videoFormat, int filterFormat);
    }

    /**
     * VideoCaptureJNI forwards every argument, including textureMatrix, to native code unchanged.
     */
    public interface VideoFrameTextureListener {
        void onVideoFrame(int srcTextureId, long textureWidth, int textureHeight, int cameraAngle, int outputTextureId, int filterFormat, int inputFormat, float[] textureMatrix);
    }
}
