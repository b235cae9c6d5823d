/*
 * Renders the camera preview through OpenGL ES 2.0 with a beauty filter and hands the filtered
 * frames to either a FrameProcessor or a PreviewCallback. The camera writes into an OES texture
 * through a SurfaceTexture, whose frame-available events request a render because the view draws
 * only when dirty. On the GL thread, onSurfaceCreated builds the filter, texture and camera and
 * reads the preview size. onSurfaceChanged then derives crop projection matrices, and onDrawFrame
 * combines them with the texture transform and draws. Without a FrameProcessor, each output frame
 * is queued, and a worker thread started by startCamera copies it into frameBuffer and passes it
 * to the callback.
 */
package tv.cysavo.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import media.camera.util.CameraHelper;
import render.gles.beauty.core.filter.BeautyFilterRenderer;
import render.gles.beauty.core.filter.output.FrameProcessor;
import render.gles.beauty.core.util.ContextHolder;
import render.gles.beauty.core.util.GlUtils;

public class DlCameraView extends GLSurfaceView implements GLSurfaceView.Renderer {

    private final static String TAG = "DlCameraView";

    public Context context;
    public SurfaceTexture surfaceTexture;
    public BeautyFilterRenderer filterRenderer;
    /**
     * Stays -1 until onSurfaceCreated creates the OES texture that the camera's SurfaceTexture
     * writes into.
     */
    public int textureId = -1;
    //operation matrix
    public float[] previewProjectionMatrix = new float[16];   //preview projection matrix
    public float[] outputProjectionMatrix = new float[16];    //output projection matrix
    /**
     * The SurfaceTexture refills this with its own texture-coordinate transform on every frame.
     */
    public float[] textureMatrix = new float[16];
    public float[] previewMvpMatrix = new float[16];            //preview matrix
    public float[] outputMvpMatrix = new float[16];            //output matrix
    /**
     * Requested preview size, set by setPreviewSize and replaced in onSurfaceCreated by the size
     * CameraHelper reports.
     */
    public int previewWidth;
    public int previewHeight;
    public int frameRate;
    /**
     * Long side over short side of the preview, so it is at least 1 once set; it stays zero until
     * onSurfaceCreated runs.
     */
    public float previewRatio;
    public float surfaceRatio;

    /**
     * Kept outside the renderer so that a level set before the GL surface exists is applied when
     * onSurfaceCreated creates the renderer.
     */
    public float beautyLevel;  //美颜级别
    /**
     * Direct buffer allocated in onSurfaceCreated at 4 bytes per output pixel: 432 × 768 × 4 =
     * 1,327,104 bytes.
     */
    public ByteBuffer frameBuffer;
    public Thread workerThread;
    public FrameProcessor frameProcessor;
    /**
     * The GL thread notifies this monitor after queuing a frame, and the worker thread waits on
     * it.
     */
    public final Object frameLock = new Object();
    /**
     * Handoff from the GL thread to the worker thread; a concurrent queue lets both use it without
     * locking.
     */
    public ConcurrentLinkedQueue<ByteBuffer> frameQueue = new ConcurrentLinkedQueue<>();

    public PreviewCallback previewCallback;

    public int outputWidth = 432;               //目前默认固定输出比例9:16
    public int outputHeight = 768;

    public int getCameraId() {
        return CameraHelper.getCameraId();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        // Latches the newest camera image into the OES texture; this must run on the GL thread,
        // which onDrawFrame does.
        surfaceTexture.updateTexImage();
        // Each projection below is combined as textureMatrix × projection, first for the on-screen
        // preview and then for the output frame.
        surfaceTexture.getTransformMatrix(textureMatrix);

        //crop预览原图然后resize显示
        Matrix.multiplyMM(previewMvpMatrix, 0, textureMatrix, 0, previewProjectionMatrix, 0);
        filterRenderer.setPreviewMatrix(previewMvpMatrix);

        //crop预览原图然后resize出来的希望的输出
        Matrix.multiplyMM(outputMvpMatrix, 0, textureMatrix, 0, outputProjectionMatrix, 0);
        filterRenderer.setOutputMatrix(outputMvpMatrix);

        // With a FrameProcessor the filtered texture stays on the GPU and is handed over;
        // otherwise the renderer's output frame is queued, and the worker is woken at once rather
        // than after its 500 ms timeout.
        if (frameProcessor != null) {
            int outputTextureId = filterRenderer.drawFrame(textureId, false);
            frameProcessor.processFrame(outputTextureId, true);
        } else {
            filterRenderer.drawFrame(textureId, true);
            frameQueue.add(filterRenderer.getOutputFrame());
            synchronized (frameLock) {
                frameLock.notifyAll();
            }
        }
        updateFps();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        filterRenderer.setSurfaceSize(width, height);
        // With a FrameProcessor only the processor learns the new size; the crop matrices and
        // camera setup below run only without one.
        if (frameProcessor != null) {
            frameProcessor.onSizeChanged(width, height);
        } else {
            float surfaceWidght;
            float surfaceHeight;
            // The long side is always taken as the width, so surfaceRatio does not depend on
            // orientation: a 1080×1920 portrait surface gives 1920/1080 ≈ 1.778.
            if (width > height) {
                surfaceWidght = width;
                surfaceHeight = height;
            } else {
                surfaceWidght = height;
                surfaceHeight = width;
            }
            surfaceRatio = surfaceWidght / surfaceHeight;
            //cropped ratio
            float croppedRatioFinal = surfaceRatio / previewRatio;
            // Example: for that surface a 1280×720 preview (ratio 1.778) gives a factor of 1.0 and
            // the plain -1..1 square; a 640×480 preview (1.333) gives 1.333, which widens
            // left-right in portrait or bottom-top in landscape.
            if (width > height) {
                Matrix.orthoM(previewProjectionMatrix, 0, -1.f, 1.f, -croppedRatioFinal, croppedRatioFinal, -1.f, 1.f);
            } else {
                Matrix.orthoM(previewProjectionMatrix, 0, -croppedRatioFinal, croppedRatioFinal, -1.f, 1.f, -1.f, 1.f);
            }
            float outputSurfaceWidth; // wider than height
            float outputSurfaceHeight;
            // The fixed output size follows the same long-over-short rule: 432×768 gives 768/432 ≈
            // 1.778, which is divided by previewRatio; a portrait output scales the left-right
            // range.
            if (outputWidth > outputHeight) {
                outputSurfaceWidth = outputWidth;
                outputSurfaceHeight = outputHeight;
            } else {
                outputSurfaceWidth = outputHeight;
                outputSurfaceHeight = outputWidth;
            }
            float outputRatio = outputSurfaceWidth / outputSurfaceHeight;
            float outputFinalRatio = outputRatio / previewRatio;
            if (outputWidth > outputHeight) {
                Matrix.orthoM(outputProjectionMatrix, 0, -1.f, 1.f, -outputFinalRatio, outputFinalRatio, -1.f, 1.f);
            } else {
                Matrix.orthoM(outputProjectionMatrix, 0, -outputFinalRatio, outputFinalRatio, -1.f, 1.f, -1.f, 1.f);
            }
            Log.i(TAG, "onSurfaceChanged:" + (CameraHelper.getCamera() == null ? "no camera" : "has camera"));
            // The camera is configured again with the current preview parameters each time the
            // surface size changes, unless a FrameProcessor is set.
            configureCamera();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Log.i(TAG, "onSurfaceCreated");
        GLES20.glDisable(GL10.GL_DITHER);
        GLES20.glClearColor(0, 0, 0, 0);

        //create filterRenderer
        filterRenderer = new BeautyFilterRenderer();
        filterRenderer.init(context);
        filterRenderer.setBeautyLevel(beautyLevel);
        //create textureId,surfaceTexture
        textureId = GlUtils.createOesTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        // Since the view renders only when dirty, each new camera frame schedules exactly one draw
        // through requestRender, which may be called from any thread.
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                requestRender();
            }
        });

        //configure camera
        configureCamera();

        //calculate matrix data
        Camera.Size size = CameraHelper.getPreviewSize();
        // The preview size is read back after the camera is configured, so CameraHelper's size
        // replaces the requested one before the renderer sizes and ratios are set.
        previewWidth = size.width;
        previewHeight = size.height;
        Log.d(TAG, "onSurfaceCreated preview size_w:" + previewWidth + "  size_h:" + previewHeight);
        filterRenderer.setFrameSizes(previewWidth, previewHeight, outputWidth, outputHeight);
        //init frame buffer
        frameBuffer = ByteBuffer.allocateDirect(outputWidth * outputHeight * 4);
        // GLSurfaceView calls onSurfaceChanged after this, and it divides by this ratio. Example:
        // 1280×720 gives 1.778 whichever side is longer.
        previewRatio = previewWidth > previewHeight ? (float) previewWidth / previewHeight : (float) previewHeight / previewWidth;

    }

    public DlCameraView(Context context) {
        this(context, null);
    }

    public DlCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // GLSurfaceView needs the ES 2.0 context requested before setRenderer; WHEN_DIRTY means
        // frames are drawn only after requestRender.
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // The context is also stored statically for use by the render library.
        ContextHolder.context = context;
    }

    public void setBeautylevel(final float level) {
        // The field keeps the level for a renderer created later; the queued task applies it on
        // the GL thread if a renderer already exists.
        beautyLevel = level;
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (filterRenderer != null) {
                    filterRenderer.setBeautyLevel(beautyLevel);
                }
            }
        });
    }

    public void setFlip(final boolean flip) {
        // The flip applies only if the renderer exists when the task runs; unlike the beauty
        // level, it is not stored.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (filterRenderer != null) {
                    filterRenderer.setFlip(flip);
                }
            }
        });
    }

    public void setPreviewCallback(PreviewCallback callback) {
        previewCallback = callback;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        // The camera is released together with the surface; a recreated surface opens it again
        // through onSurfaceCreated.
        CameraHelper.releaseCamera();
    }

    /**
     * Frame count and start time, in milliseconds, of the current sampling window; samplingFps
     * holds the last measured rate.
     */
    public long frameCounter = 0;
    public long fpsStartTime = 0;
    public double samplingFps = 0D;

    public final void updateFps() {
        // A window starts with frame 1 at its start time; when the count reaches DlEncoder.VGOP,
        // the rate is frames × 1000 / elapsed ms and the counter resets, e.g. 30 frames over 1500
        // ms give 20.0 fps.
        if (frameCounter == 0) {
            fpsStartTime = System.nanoTime() / 1000000L;
            frameCounter++;
        } else {
            frameCounter++;
            if (frameCounter >= DlEncoder.VGOP) {
                long timestamp = System.nanoTime() / 1000000L;
                long mills = timestamp - fpsStartTime;
                samplingFps = frameCounter * 1000.0D / mills;
                frameCounter = 0;
                Log.e(TAG, "Camera SamplingFPS:" + samplingFps);
            }
        }
    }

    public final void configureCamera() {
        // Parameters are set before opening so the opened camera uses them; the preview starts on
        // surfaceTexture, so onSurfaceCreated must already have created it.
        CameraHelper.setPreviewParams(previewWidth, previewHeight, frameRate);
        CameraHelper.openCamera(context);
        CameraHelper.startPreview(surfaceTexture);
    }

    /**
     * Starts the thread that hands rendered frames to the preview callback and configures the camera.
     */
    public boolean startCamera() {
        // A back-facing camera id is switched to the front-facing one before starting; any other
        // id is kept.
        if (CameraHelper.getCameraId() == Camera.CameraInfo.CAMERA_FACING_BACK) {
            CameraHelper.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Loops until interrupted: it drains every queued frame, then waits up to 500 ms
                // or until onDrawFrame notifies it.
                while (!Thread.interrupted()) {
                    while (!frameQueue.isEmpty()) {
                        ByteBuffer segmentFrame = frameQueue.poll();
                        if (segmentFrame == null) {
                            continue;
                        }

                        // Each frame is copied to the start of the shared frameBuffer, and the
                        // callback gets its backing array with the fixed output size, so the
                        // callback must be done with the data before the next frame overwrites it.
                        frameBuffer.rewind();
                        frameBuffer.position(0);
                        frameBuffer.put(segmentFrame.array());
                        previewCallback.onFrame(frameBuffer.array(), outputWidth, outputHeight);
                    }
                    synchronized (frameLock) {
                        // An interrupt during wait clears the interrupted flag, so the catch
                        // interrupts again to let the loop condition end the thread.
                        try {
                            frameLock.wait(500L);
                        } catch (InterruptedException e) {
                            // This makes the stopCamera() function trigger instant termination of this thread
                            workerThread.interrupt();
                        }
                    }
                }
            }
        });
        workerThread.start();
        // Camera setup is queued to the GL thread, where surfaceTexture was created.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                configureCamera();
            }
        });
        // Always returns true.
        return true;
    }

    public void stopCamera() {
        // Interrupts the worker and waits for it to end before dropping queued frames, so once the
        // join returns no more frames are delivered.
        if (workerThread != null) {
            workerThread.interrupt();
            try {
                workerThread.join();
            } catch (InterruptedException e) {
                // Assume the thread hasn't stopped and forcefully interrupt to end it
                e.printStackTrace();
                workerThread.interrupt();
            }
            frameQueue.clear();
            workerThread = null;
        }
        // The release runs on the GL thread, after any camera work already queued there.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                CameraHelper.releaseCamera();
            }
        });
    }

    public void switchCamera() {
        // Runs on the calling thread; the id cycles through all cameras, so with two of them 0
        // becomes 1 and 1 becomes 0.
        CameraHelper.releaseCamera();//先关闭当前摄像头
        //切换摄像头类型
        CameraHelper.setCameraId((CameraHelper.getCameraId() + 1) % Camera.getNumberOfCameras());
        CameraHelper.setPreviewParams(previewWidth, previewHeight, frameRate);
        CameraHelper.openCamera(context);
        CameraHelper.startPreview(surfaceTexture);
    }

    public void setPreviewSize(int previewWidth, int previewHeight, int frameRate) {
        // A non-positive width or height falls back to 720×480 and a rate outside 15..30 falls
        // back to 24, e.g. (0, 1080, 60) stores 720, 480 and 24; the values take effect at the
        // next configureCamera.
        if (previewWidth <= 0 || previewHeight <= 0) {
            previewWidth = 720;
            previewHeight = 480;
        }
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        if (frameRate < 15 || frameRate > 30) {
            frameRate = 24;
        }
        this.frameRate = frameRate;
    }

    /**
     * Called on the worker thread started by startCamera, once for each queued output frame.
     */
    public interface PreviewCallback {
        void onFrame(byte[] data, int width, int height);
    }
}
