/*
 * Draws a filled pie slice whose angle follows progress out of maxProgress, starting at the top.
 * Color and maximum come from styled attributes, setProgress clamps and redraws, and a
 * data-binding adapter lets layouts bind a "progress" value.
 */
package jr.yaodian.tv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import jr.yaodian.tv.R;

public class PieProgressBar extends View {

    public Paint paint;
    public int color;
    public RectF bounds;
    public int maxProgress;
    public long progress = 0;

    public PieProgressBar(Context context) {
        this(context, null);
    }

    public PieProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 1 of the styleable array gives the fill color, defaulting to colorPrimary, and
        // index 0 gives the maximum, defaulting to 100.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .PieProgressBar);

        color = typedArray.getColor(
                1, ContextCompat.getColor(context, R.color.colorPrimary));

        maxProgress = typedArray.getInt(0, 100);

        // 回收
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @BindingAdapter(value = "progress", requireAll = false)
    public static void bindProgress(PieProgressBar progressBar, long progress) {
        progressBar.setProgress(progress);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The sweep below is negative, so the slice grows counterclockwise from 270 degrees;
        // progress 25 of 100 gives -9000 / 100 = -90, a quarter. Bounds come from onMeasure.
        super.onDraw(canvas);

        // 从顶部开始，按进度逆时针画扇形
        canvas.drawArc(bounds, 270, -360 * progress / maxProgress, true, paint);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Bounds cover the full measured size, so a non-square view draws an oval slice.
        bounds = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Set max progress, it should be greater than 0
     */
    public void setMaxProgress(int maxProgress) {
        // Zero or negative maximums are ignored, which keeps the division in onDraw away from
        // zero.
        if (maxProgress > 0) {
            this.maxProgress = maxProgress;
        }
    }

    public void setProgress(long progress) {
        // Clamps into 0..maxProgress, e.g. 150 with the default maximum draws a full circle.
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;

        invalidate();
    }
}
