/*
 * Draws a circular record button whose ring fills clockwise from the top while recording runs.
 * Pressing dims the centre, holding for 500 ms posts a message that starts recording, and
 * releasing after that stops it. A worker thread posts a tick every 40 ms while recording is true,
 * and the handler advances the sweep, reports elapsed time and stops by itself once the ring is
 * full. Listeners receive the start, ticks about once per second and the ring's end point when
 * recording ends.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.calvafen.atlas.common.utils.UIUtils;

public class RecordingProgressView extends View {

    public Paint progressPaint;
    public Paint fillPaint;
    public Paint indicatorPaint;
    public Paint trackPaint;
    // Rect for fill color
    public RectF innerRect;
    // Rect for progress arc
    public RectF outerRect;

    // sweep angle
    public float sweepAngle = 0;

    /**
     * Set to 360 only when the sweep completes on its own.
     */
    public float finishedSweep;
    // start angle, we start from top
    public float startAngle = 270;

    // progress bar default width
    public int strokeWidth = 9;

    /**
     * Milliseconds added by the worker thread in steps of intervalMs; each startRecording resets
     * it.
     */
    public int elapsed;

    // increase by sweep step if 40 ms passes
    public float sweepStep = 0.96f;

    // time interval for sweep step increase
    public int intervalMs = 40;

    /**
     * Written on the main thread and read by the worker loop; volatile lets the loop see the stop.
     */
    public volatile boolean recording;

    public double starX;
    public double starY;
    public double piValue = 3.14159;

    /**
     * Set by the long-press message and cleared on release, so only a press held past 500 ms stops
     * recording when released.
     */
    public boolean longPressed;

    public int activeColor = 0xfff53333;
    public int idleColor = 0xffffffff;
    public int trackColor = 0x7dffffff;
    public RecordingProgressListener listener;
    /**
     * Fixed marker position in canvas degrees, 72 degrees clockwise from the top, which the sweep
     * reaches after 75 ticks, about 3 seconds.
     */
    public float indicatorAngle = 342f;

    public RecordingProgressView(Context context) {
        super(context);
        init();
    }

    public RecordingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts sweepAngle, measured clockwise from the top, into x, y on a circle of radius r =
     * (width - 2 * strokeWidth) / 2 whose bounding box starts at 0, 0; e.g. 90 degrees gives (2r,
     * r) and 180 gives (r, 2r). Each quadrant offsets from the centre (r, r) by the sine and
     * cosine of the angle past that quadrant's start.
     */
    public void getStarPos() {
        double radius = (getWidth() - strokeWidth * 2) / 2;
        if (sweepAngle == 0) {
            starX = radius;
            starY = 0;
        } else if (sweepAngle < 90) {
            starX = radius + Math.sin(sweepAngle * piValue / 180) * radius;
            starY = radius - Math.cos((double) (sweepAngle * piValue / 180)) * radius;
        } else if (sweepAngle == 90) {
            starX = radius + radius;
            starY = radius;
        } else if (sweepAngle < 180) {
            starX = radius + Math.cos((double) ((sweepAngle - 90) * piValue / 180)) * radius;
            starY = radius + Math.sin(((sweepAngle - 90) * piValue / 180)) * radius;
        } else if (sweepAngle == 180) {
            starX = radius;
            starY = radius + radius;
        } else if (sweepAngle < 270) {
            starX = radius - Math.sin((double) ((sweepAngle - 180) * piValue / 180)) * radius;
            starY = radius + Math.cos(((sweepAngle - 180) * piValue / 180)) * radius;
        } else if (sweepAngle == 270) {
            starX = 0;
            starY = radius;
        } else if (sweepAngle < 360) {
            double x = Math.cos(((sweepAngle - 270) * piValue / 180)) * radius;
            starX = radius - x;
            double y = Math.sin(((sweepAngle - 270) * piValue / 180)) * radius;
            starY = radius - y;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending tick and long-press messages so none reaches the view after it leaves the
        // window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);

        // Drawing order matters: the track ring, then the centre fill, then the progress arc and
        // the marker on top.
        canvas.drawArc(outerRect, 0, 360, false, trackPaint);

        canvas.drawRoundRect(innerRect, getMeasuredWidth() / 2, getMeasuredHeight() / 2, fillPaint);

        canvas.drawArc(outerRect, startAngle, sweepAngle, false, progressPaint);

        // A 4-degree arc centred on indicatorAngle draws the marker.
        canvas.drawArc(outerRect, indicatorAngle - 2, 4, false, indicatorPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the stroke keeps the ring's stroke inside the view; the fill sits two
        // more stroke widths in, leaving a gap between fill and ring.
        outerRect = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        innerRect = new RectF(strokeWidth / 2 + strokeWidth * 2, strokeWidth / 2 + strokeWidth * 2, getWidth() - strokeWidth / 2 - strokeWidth * 2, getHeight() - strokeWidth / 2 - strokeWidth * 2);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                System.currentTimeMillis();
                // Half alpha gives press feedback; the delayed message 3 starts recording only if
                // the finger stays down for 500 ms.
                fillPaint.setAlpha(127);
                invalidate();
                handler.sendEmptyMessageDelayed(3, 500);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                fillPaint.setAlpha(255);
                invalidate();
                // Removing the pending message means a tap shorter than 500 ms never starts
                // recording.
                handler.removeMessages(3);
                // Only a release or cancel that follows a long press stops recording, and that
                // event is consumed.
                if (longPressed) {
                    longPressed = false;
                    stopRecording();
                    return true;
                }

                break;
        }

        return super.onTouchEvent(event);
    }

    /*
     * if we need to customize the view, allow the listener to send data to be drawn upon the progress bar.
     */
    public interface RecordingProgressListener {
        void onStarPosition(double x, double y);

        void onRecordingStart();

        void onTick(long validMilliSeconds);
    }

    public void setOnDrawingListener(RecordingProgressListener listener) {
        this.listener = listener;
    }

    public final void init() {
        // Stroke width becomes 4.5 dp in pixels, replacing the default of 9 before any paint uses
        // it.
        strokeWidth = UIUtils.dip2px(getContext(), 4.5f);
        // Progress paint
        progressPaint = new Paint();
        progressPaint.setColor(activeColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);

        // track paint
        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setColor(idleColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        indicatorPaint = new Paint();
        indicatorPaint.setColor(activeColor);
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(strokeWidth);
    }

    public void setSweepRadius(float sweepRadius) {
    }

    public void reset() {
        fillPaint.setColor(idleColor);
        this.sweepAngle = 0;
        invalidate();
    }

    /**
     * Calls made while already recording are ignored, so only one worker loop runs at a time.
     */
    public void startRecording() {
        if (recording) {
            return;
        }
        Log.i("RecordingProgressView", "starttime" + System.currentTimeMillis());
        fillPaint.setColor(activeColor);
        this.sweepAngle = 0;
        this.elapsed = 0;
        recording = true;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The start callback is posted to the handler, so the listener runs on the
                    // handler's thread rather than on the worker.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRecordingStart();
                        }
                    });
                }
                // Each pass sends a tick before sleeping, so the first tick comes at once and
                // later ones about every 40 ms until the flag drops.
                while (recording) {
                    handler.sendEmptyMessage(0);
                    try {
                        elapsed += intervalMs;
                        Thread.sleep(intervalMs);
                    } catch (Exception e) {
                    }
                }
            }
        });
        thread.start();
    }

    public void stopRecording() {
        // Clearing the flag ends the worker loop after its current sleep; the end point is
        // reported only when a listener is set.
        recording = false;
        if (listener != null) {
            getStarPos();
            longPressed = false;
            listener.onStarPosition(starX, starY);
        }
    }

    public boolean isRecording() {
        return recording;
    }

    // what 0: progress tick, what 3: long press detected
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // At 0.96 degrees per tick, 375 ticks fill 360 degrees, roughly 15 seconds at
                    // 40 ms each.
                    sweepAngle = sweepAngle + sweepStep;
                    invalidate();
                    // onTick fires only when elapsed is an exact multiple of 1000, about once a
                    // second, since 25 ticks of 40 ms make 1000.
                    if (listener != null && elapsed % 1000 == 0) {
                        listener.onTick(elapsed);
                    }
                    // A full ring ends recording here just as stopRecording does, including the
                    // end-point report to the listener.
                    if (sweepAngle >= 360) {
                        recording = false;
                        finishedSweep = 360;
                        if (listener != null) {
                            getStarPos();
                            longPressed = false;
                            listener.onStarPosition(starX, starY);
                        }
                    }
                    break;
                case 3:
                    longPressed = true;
                    startRecording();
                    break;
            }
        }
    };
}
