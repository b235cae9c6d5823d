/* Stand-in for IndicatorSeekBar (com.warkiz.widget), a small seek-bar library that no registry serves:
 * a working seek bar with the members the app calls. */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal seek bar over [min, max]: draws its track, progress and thumb, follows the finger
 * and reports to its listener. */
public class IndicatorSeekBar extends View {
    private float min = 0f, max = 100f, progress = 0f;
    private int backgroundTrackSize = 2, progressTrackSize = 2;
    // the filled part is the library's own default (#FF4081) where no one sets it
    private int backgroundTrackColor = Color.GRAY, progressTrackColor = 0xFFFF4081;
    private Drawable thumb;
    private OnSeekChangeListener listener;
    private Indicator indicator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the layout's isb_indicator_content_layout: the bubble's content, as the library inflates it
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Only this attribute is read here, unlike the library, which also takes its range,
            // progress, track and thumb from isb_ attributes such as isb_max and isb_progress.
            if ("isb_indicator_content_layout".equals(attrs.getAttributeName(i))) {
                getIndicator().setContentView(LayoutInflater.from(context).inflate(attrs.getAttributeResourceValue(i, 0), null));
            }
        }
    }

    public void setOnSeekChangeListener(OnSeekChangeListener l) { listener = l; }

    /**
     * The indicator here only holds its content view and is never drawn, while the library pops it
     * up above the thumb as the user seeks.
     */
    public Indicator getIndicator() {
        if (indicator == null) indicator = new Indicator(getContext());
        return indicator;
    }

    public int getProgress() { return Math.round(progress); }

    public float getProgressFloat() { return progress; }

    public synchronized void setProgress(float value) {
        set(value, false);
    }

    public float getMax() { return max; }

    public synchronized void setMax(float max) {
        this.max = Math.max(min, max);
        set(progress, false);
    }

    public float getMin() { return min; }

    public synchronized void setMin(float min) {
        this.min = Math.min(min, max);
        set(progress, false);
    }

    public void setThumbDrawable(Drawable drawable) { thumb = drawable; invalidate(); }

    public void setBackgroundTrackSize(int px) { backgroundTrackSize = px; invalidate(); }

    public void setProgressTrackSize(int px) { progressTrackSize = px; invalidate(); }

    public void setBackgroundTrackColor(int color) { backgroundTrackColor = color; invalidate(); }

    public void setProgressTrackColor(int color) { progressTrackColor = color; invalidate(); }

    private void set(float value, boolean fromUser) {
        float v = Math.max(min, Math.min(max, value));
        boolean changed = v != progress;
        progress = v;
        invalidate();
        if (changed && listener != null) {
            SeekParams p = new SeekParams(this);
            p.progress = getProgress();
            p.progressFloat = progress;
            p.fromUser = fromUser;
            listener.onSeeking(p);
        }
    }

    private float ratio() { return max > min ? (progress - min) / (max - min) : 0f; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f, left = getPaddingLeft(), x = left + w * ratio();
        paint.setColor(backgroundTrackColor);
        paint.setStrokeWidth(backgroundTrackSize);
        canvas.drawLine(left, cy, left + w, cy, paint);
        paint.setColor(progressTrackColor);
        paint.setStrokeWidth(progressTrackSize);
        canvas.drawLine(left, cy, x, cy, paint);
        if (thumb != null && thumb.getIntrinsicWidth() > 0) {
            int tw = Math.max(1, thumb.getIntrinsicWidth()), th = Math.max(1, thumb.getIntrinsicHeight());
            thumb.setBounds((int) (x - tw / 2f), (int) (cy - th / 2f), (int) (x + tw / 2f), (int) (cy + th / 2f));
            thumb.draw(canvas);
        } else { // a plain round thumb, in the colour it was given or the accent
            paint.setColor(thumb instanceof ColorDrawable ? ((ColorDrawable) thumb).getColor() : 0xFFEF362A);
            canvas.drawCircle(x, cy, 6 * getResources().getDisplayMetrics().density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float value = w <= 0 ? progress : min + (max - min) * (event.getX() - getPaddingLeft()) / w;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                set(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                set(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                set(value, true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
