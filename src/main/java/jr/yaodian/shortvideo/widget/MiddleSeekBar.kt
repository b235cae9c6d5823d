/*
 * Draws a horizontal track whose coloured part runs from the track's midpoint to a round thumb,
 * and lets the user drag the thumb. progressRatio (0..1) holds the value. onSizeChanged derives
 * thumbCenter, trackWidth and thumbRect from it, and onDraw paints the thumb at thumbRect's
 * centre. Both onTouchEvent and the animated thumbProperty write the ratio and move thumbRect
 * together. onSizeChanged must have run first, since the others read the geometry it sets.
 */
package jr.yaodian.shortvideo.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Property
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import jr.yaodian.shortvideo.R
import kotlin.jvm.JvmField

class MiddleSeekBar : View {

    private var thumbRadius: Int = 0

    private var thumbColor: Int = 0

    private var progressBackgroundColor: Int = 0

    private var textColor: Int = 0

    private var progressColor: Int = 0

    private var textSize: Int = 0

    private var progressWidth: Int = 0

    private var shadowRadius = 0

    private var shadowOffset = 0

    private val thumbCenter = Point()

    /**
     * Travel of the thumb centre in pixels: view width minus both paddings and one thumb diameter.
     */
    private var trackWidth: Int = 0

    /**
     * Reading truncates the ratio onto 0..100, so 0.257 gives 25. Setting animates the ratio over
     * 200 ms through thumbProperty, so a read right after a set still returns the old value, and
     * the change listener is not called.
     */
    var progress: Int
        get() {
            return (progressRatio * 100).toInt()
        }
        set(progress) {
            val anim = ObjectAnimator.ofFloat(this, thumbProperty, progress / 100.0f)
            anim.setDuration(200L)
            anim.start()
        }

    /**
     * 0.5 puts the thumb on the track midpoint, where no progress colour shows.
     */
    private var progressRatio = 0.5f

    /**
     * Square reaching 1.2 thumb radii each way from the thumb centre; it is the ACTION_DOWN hit
     * target, and its centre x is where the thumb is drawn.
     */
    private val thumbRect = RectF()

    private val linePaint = Paint()

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val touchState = TouchState()

    /**
     * Each animation frame stores the ratio, rebuilds thumbRect the way onSizeChanged does and
     * requests a redraw. Example: thumbCenter.x 20, trackWidth 460, radius 20 and value 0.25 give
     * offsetX 115 and a rect spanning x 111 to 159.
     */
    private val thumbProperty = object : Property<MiddleSeekBar, Float>(Float::class.java, "thumbRatio") {
        override operator fun get(seekBar: MiddleSeekBar): Float {
            return seekBar.progressRatio
        }

        override operator fun set(seekBar: MiddleSeekBar, value: Float) {
            seekBar.progressRatio = value
            val offsetX = progressRatio * trackWidth
            val increase = (thumbRadius * 1f) * 1.2f

            val left = thumbCenter.x + offsetX - increase
            val top = thumbCenter.y - increase
            val right = thumbCenter.x + offsetX + increase
            val bottom = thumbCenter.y + increase
            seekBar.thumbRect.set(left, top, right, bottom)
            postInvalidate()
        }
    }

    var mOnSeekBarChangeListener: OnSeekBarChangeListener? = null

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        // Attributes set neither in the layout nor in R.style.MiddleSeekBar resolve to 0; a zero
        // thumb radius leaves an empty thumbRect, which no touch can hit.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MiddleSeekBar, defStyle, R.style.MiddleSeekBar)
        thumbRadius = a.getDimensionPixelSize(R.styleable.MiddleSeekBar_MB_ThumbRadius, 0)
        thumbColor = a.getColor(R.styleable.MiddleSeekBar_MB_ThumbColor, 0)
        textColor = a.getColor(R.styleable.MiddleSeekBar_MB_TextColor, 0)
        progressColor = a.getColor(R.styleable.MiddleSeekBar_MB_ProgressColor, 0)
        progressBackgroundColor = a.getColor(R.styleable.MiddleSeekBar_MB_ProgressBackgroundColor, 0)
        textSize = a.getDimensionPixelSize(R.styleable.MiddleSeekBar_MB_TextSize, 0)
        progressWidth = a.getDimensionPixelOffset(R.styleable.MiddleSeekBar_MB_ProgressWidth, 0)
        a.recycle()

        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor
        linePaint.strokeCap = Paint.Cap.ROUND
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = progressWidth.toFloat()
        // Converts 3.5 and 1.75 dp to truncated pixels: at density 2 that is a 7 px blur and a 3
        // px downward offset.
        shadowRadius = (resources.displayMetrics.density * 3.5f).toInt()
        shadowOffset = (resources.displayMetrics.density * 1.75f).toInt()
        // The circle's shadow layer is drawn through a software layer and is skipped in the layout
        // editor.
        if (!isInEditMode) {
            ViewCompat.setLayerType(this, ViewCompat.LAYER_TYPE_SOFTWARE, thumbPaint)
            thumbPaint.setShadowLayer(shadowRadius.toFloat(), 0f, shadowOffset.toFloat(), 0x1E000000)
        }
        thumbPaint.color = thumbColor
    }

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        mOnSeekBarChangeListener = listener
    }

    /**
     * The track is drawn in three pieces around rateLeft (the midpoint) and cx (the thumb centre):
     * background up to the nearer of the two, progress colour between them, and background from
     * the farther one to the end. With left 20, trackWidth 460 and cx 135, the pieces are 20..135,
     * 135..250 and 250..480.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = thumbCenter.y
        val left = thumbCenter.x
        val rateLeft = left + trackWidth / 2
        val cx = thumbRect.centerX().toInt()
        linePaint.color = progressBackgroundColor
        canvas.drawLine(left.toFloat(), top.toFloat(), (if (rateLeft < cx) rateLeft else cx).toFloat(), top.toFloat(), linePaint)
        linePaint.color = progressColor
        if (rateLeft < cx)
            canvas.drawLine(rateLeft.toFloat(), top.toFloat(), cx.toFloat(), top.toFloat(), linePaint)
        else
            canvas.drawLine(cx.toFloat(), top.toFloat(), rateLeft.toFloat(), top.toFloat(), linePaint)
        linePaint.color = progressBackgroundColor
        canvas.drawLine((if (cx > rateLeft) cx else rateLeft).toFloat(), top.toFloat(), (left + trackWidth).toFloat(), top.toFloat(), linePaint)
        canvas.drawCircle(cx.toFloat(), top.toFloat(), thumbRadius.toFloat(), thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // fontMetrics.top is negative, so subtracting it adds one text line's height to the
        // padding, three thumb radii and the shadow; resolveSizeAndState may still shrink the
        // result to fit the spec.
        val measureHeight = (paddingTop + paddingBottom + thumbRadius * 3 + shadowRadius - textPaint.fontMetrics.top + textPaint.fontMetrics.bottom).toInt()
        val measureWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        setMeasuredDimension(measureWidth, resolveSizeAndState(measureHeight, heightMeasureSpec, 0))
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            progressRatio = state.progress
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        super.onSaveInstanceState()
        val save = SavedState(super.onSaveInstanceState())
        save.progress = progressRatio
        return save
    }

    /**
     * The thumb centre sits one radius plus the shadow radius above the bottom padding, which
     * leaves room for the shadow below it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        thumbCenter.set(paddingLeft + thumbRadius, h - paddingBottom - thumbRadius - shadowRadius)
        trackWidth = w - paddingLeft - paddingRight - thumbRadius * 2
        val offsetX = progressRatio * trackWidth
        val increase = (thumbRadius * 1f) * 1.2f
        thumbRect.set(thumbCenter.x + offsetX - increase, thumbCenter.y - increase,
                thumbCenter.x + offsetX + increase, thumbCenter.y + increase)
    }

    /**
     * Only gestures that start inside thumbRect are taken; otherwise ACTION_DOWN returns false and
     * the rest of the gesture is not delivered here. While pressed, every event, the first press
     * included, reports the ratio and redraws. ACTION_UP or ACTION_CANCEL clears pressed first, so
     * the release itself is not reported.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x = event.x
        val y = event.y
        var touch = true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> if (thumbRect.contains(x, y)) {
                touchState.pressed = true
                touchState.pointerId = event.getPointerId(0)

            }

            // The touch x is measured from the track start and clamped to 0..1: with thumbCenter.x
            // 20 and trackWidth 460, x 250 gives 0.5 and x 600 gives 1.
            MotionEvent.ACTION_MOVE -> if (touchState.pressed && isClickable && isEnabled) {
                val clickX = thumbCenter.x.toFloat()
                // Touches at or left of the track start clamp the ratio to 0 and move the hit
                // square to the start of the track.
                if (x <= clickX) {
                    progressRatio = 0f
                    thumbRect.offset(clickX - thumbRect.centerX(), 0f)
                } else {
                    progressRatio = (x - clickX) / trackWidth
                    // Past the end, the ratio is clamped to 1 and the hit square is moved to the
                    // end of the track.
                    if (progressRatio > 1) {
                        progressRatio = 1f
                        thumbRect.offset(clickX + trackWidth - thumbRect.centerX(), 0f)
                    } else {
                        //get the thumb center x
                        //reset thumb rect
                        val centerX = thumbRect.centerX()
                        thumbRect.offset(x - centerX, 0f)
                    }
                }

                if (!touch)
                    return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchState.pressed = false
        }

        if (touchState.pressed) {
            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener!!.onProgressChanged(this, progressRatio)
            }
            invalidate()
        }

        // Passing pressed also lifts the block once the finger is up; the attach check avoids
        // using parent while the view is detached.
        if (ViewCompat.isAttachedToWindow(this)) {
            // Disallow the parent to intercept touch events.
            parent.requestDisallowInterceptTouchEvent(touchState.pressed)
        }
        return touchState.pressed
    }

    private class TouchState {
        var pressed: Boolean = false
        var pointerId: Int = 0
    }

    /**
     * progress is the raw 0..1 ratio, not the 0..100 progress property.
     */
    interface OnSeekBarChangeListener {

        fun onProgressChanged(seekBar: MiddleSeekBar?, progress: Float)
    }

    /**
     * Parcels only the ratio, after the superclass state; the Parcel constructor reads it back in
     * that same order.
     */
    class SavedState : BaseSavedState {
        var progress: Float = 0.toFloat()

        constructor(superState: Parcelable?) : super(superState) {}

        constructor(`in`: Parcel) : super(`in`) {
            progress = `in`.readFloat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(progress)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState? {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
