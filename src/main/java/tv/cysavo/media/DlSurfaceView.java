/*
 * A SurfaceView that turns surface lifecycle callbacks, new-frame notifications and beauty, filter
 * and flip settings into numbered messages posted to one Handler, so that later work runs on that
 * Handler's looper. The surface holder travels with the create message, and size and format travel
 * with the resize message.
 */
package tv.cysavo.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.seu.magicfilter.filter.utils.MagicFilterType;

import java.util.concurrent.ConcurrentLinkedQueue;

import render.gles.beauty.core.util.ContextHolder;
import media.camera.util.CameraHelper;

public class DlSurfaceView extends SurfaceView implements SurfaceHolder.Callback, SurfaceTexture.OnFrameAvailableListener {
    public RenderHandler renderHandler;

    public DlSurfaceView(Context context) {
        this(context, null);
    }

    public DlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ConcurrentLinkedQueue<>();
        // Shared context used by the rendering code
        ContextHolder.context = context;
        // The no-argument Handler binds to the looper of the thread that builds this view. It is
        // created before the holder callback is registered, so any callback finds it ready.
        this.renderHandler = new RenderHandler();
        getHolder().addCallback(this);
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("DlSurfaceView", "surfaceCreated holder=" + holder);
        this.renderHandler.createSurface(holder, true);
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("DlSurfaceView", "surfaceChanged fmt=" + format + " size=" + width + "x" + height + " holder=" + holder);
        this.renderHandler.resizeSurface(format, width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.renderHandler.release();
    }

    @Override
    // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Code 2 carries no data. Each available frame posts one message, so several can queue
        // before any is handled.
        this.renderHandler.sendEmptyMessage(2);
    }

    @SuppressLint({"HandlerLeak", "NewApi"})
    public class RenderHandler extends Handler {

        public void createSurface(SurfaceHolder holder, boolean flag) {
            // Code 0 puts the flag in arg1 as 1 or 0 and the holder in obj. For example,
            // createSurface(h, true) gives what 0 and arg1 1.
            sendMessage(obtainMessage(0, flag ? 1 : 0, 0, holder));
        }

        public void resizeSurface(int format, int width, int height) {
            // Code 3 puts width in arg1, height in arg2 and the boxed format in obj. For example,
            // 1280x720 gives arg1 1280 and arg2 720.
            sendMessage(obtainMessage(3, width, height, format));
        }

        public void release() {
            sendMessage(obtainMessage(1));
        }
    }

    public int getCameraId() {
        return CameraHelper.getCameraId();
    }

    public void setPreviewCallback(DlCameraView.PreviewCallback previewCallback) {
    }

    public void setBeautylevel(float level) {
        Handler handler = this.renderHandler;
        if (handler != null) {
            // Code 6 carries the level boxed as a Float in obj.
            handler.sendMessage(handler.obtainMessage(6, Float.valueOf(level)));
        }
    }

    public void setFilter(MagicFilterType filterType) {
        // Code 7 carries the filter type as obj.
        this.renderHandler.sendMessage(this.renderHandler.obtainMessage(7, filterType));
    }

    public void setFlip(boolean flag) {
        Handler handler = this.renderHandler;
        if (handler != null) {
            // Code 8 carries the flag boxed as a Boolean in obj.
            handler.sendMessage(handler.obtainMessage(8, Boolean.valueOf(flag)));
        }
    }
}
