/*
 * A seek bar whose progress fill grows from the middle of the track toward the thumb, on either
 * side. progressRatio, from 0 to 1 and starting at 0.5, is the one piece of state. onSizeChanged
 * turns it into a thumb hit rectangle, and onDraw reads the thumb position back from that
 * rectangle's center. Dragging updates both, and the progress setter animates the ratio through
 * thumbProperty. Listeners get the raw ratio, not a percentage.
 */
package jr.yaodian.tv.ui.widget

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
import jr.yaodian.tv.R

/**
 * 滚动条
 */
class MiddleSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var thumbRadius = 0
    private var thumbColor = 0
    private var textColor = 0
    private var progressColor = 0
    private var trackColor = 0

    private var lineWidth = 0

    private var textSize = 0
    private var trackLength = 0
    private var shadowRadius = 0
    private var shadowOffset = 0
    var mOnSeekBarChangeListener: OnProgressChangeListener? = null
    private val thumbCenter = Point()
    private var progressRatio = 0.5f
    /**
     * Square reaching 1.2 thumb radii from the thumb center on each side; it is the drag hit area,
     * and its center is where onDraw places the thumb.
     */
    private val thumbRect = RectF()
    private val trackPaint = Paint()
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val touchState = TouchState()
    /**
     * Animator target for the ratio: each set rebuilds thumbRect from the new ratio and requests a
     * redraw, so the thumb moves on every animation frame.
     */
    private val thumbProperty: Property<MiddleSeekBar, Float> =
        object : Property<MiddleSeekBar, Float>(
            Float::class.java, "thumbRatio"
        ) {
            override fun get(`object`: MiddleSeekBar): Float {
                return `object`.progressRatio
            }

            override fun set(`object`: MiddleSeekBar, value: Float) {
                `object`.progressRatio = value
                `object`.thumbRect[thumbCenter.x + trackLength * progressRatio - thumbRadius * 1.2f, thumbCenter.y - thumbRadius * 1.2f, thumbCenter.x + trackLength * progressRatio + thumbRadius * 1.2f] =
                    thumbCenter.y + thumbRadius * 1.2f
                postInvalidate()
            }
        }

    /**
     * Colors and sizes are read by styleable index and default to 0 when absent. Shadow radius 3.5
     * dp and offset 1.75 dp are scaled by display density, giving 7 and 3 pixels at density 2.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.MiddleSeekBar, defStyleAttr, 2131951871
        )
        thumbRadius = a.getDimensionPixelSize(6, 0)
        thumbColor = a.getColor(5, 0)
        textColor = a.getColor(3, 0)
        progressColor = a.getColor(1, 0)
        trackColor = a.getColor(0, 0)
        textSize = a.getDimensionPixelSize(4, 0)
        lineWidth = a.getDimensionPixelOffset(2, 0)
        a.recycle()
        textPaint.textSize = textSize.toFloat()
        textPaint.color = textColor
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = lineWidth.toFloat()
        shadowRadius = (3.5f * resources.displayMetrics.density).toInt()
        shadowOffset = (1.75f * resources.displayMetrics.density).toInt()
        // The view gets a software layer before the shadow is set on the thumb paint; both steps
        // are skipped in edit mode.
        if (!isInEditMode) {
            ViewCompat.setLayerType(this, View.LAYER_TYPE_SOFTWARE, thumbPaint)
            thumbPaint.setShadowLayer(shadowRadius.toFloat(), 0f, shadowOffset.toFloat(), 0x1e000000)
        }
        thumbPaint.color = thumbColor
    }

    fun setOnSeekBarChangeListener(listener: OnProgressChangeListener?) {
        mOnSeekBarChangeListener = listener
    }

    /**
     * Reads as the ratio times 100, truncated, so 0.756 gives 75. Setting starts a 200 ms
     * animation toward value / 100 with no clamping, so the new value is only fully reached when
     * the animation ends.
     */
    var progress: Int
        get() = (progressRatio * 100).toInt()
        set(value) {
            val anim = ObjectAnimator.ofFloat(this, thumbProperty, value / 100f)
            anim.duration = (200).toLong()
            anim.start()
        }

    /**
     * Only a SavedState yields a ratio; any other state type goes straight to the base view.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            progressRatio = state.savedProgress
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        super.onSaveInstanceState()
        val superState = super.onSaveInstanceState()
        val state = SavedState(superState)
        state.savedProgress = progressRatio
        return state
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: width 300, no padding and radius 20 give thumbCenter.x 20 and trackLength 260,
        // so ratio 0.5 puts the thumb at x 150.
        thumbCenter.set(paddingLeft + thumbRadius, h - paddingBottom - thumbRadius - shadowRadius)
        trackLength = w - paddingLeft - paddingRight - thumbRadius * 2
        thumbRect[thumbCenter.x + progressRatio * trackLength - thumbRadius * 1.2f,
                thumbCenter.y - thumbRadius * 1.2f, thumbCenter.x + progressRatio * trackLength + thumbRadius * 1.2f] =
            thumbCenter.y + thumbRadius * 1.2f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // thumb 高度，加上 阴影半径，加上文字的高度
        val textHeight = textPaint.fontMetrics
        // fontMetrics top is negative, so subtracting it and adding bottom adds the full text line
        // height; resolveSizeAndState then fits that wish to the parent's limit.
        val height = (thumbRadius * 3 + shadowRadius - textHeight.top
                + textHeight.bottom + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = thumbCenter.y
        val cx = thumbCenter.x
        // The track is drawn in three pieces: plain from the left end to whichever of the middle
        // and the thumb comes first, in progress color between them, then plain again to the right
        // end. With cx 20 and trackLength 260, the middle is at 150, so a thumb at 80 fills from
        // 80 to 150.
        val startX = cx + trackLength / 2
        val endX = thumbRect.centerX().toInt()
        trackPaint.color = trackColor
        canvas.drawLine(
            cx.toFloat(),
            cy.toFloat(),
            (if (startX < endX) startX else endX).toFloat(),
            cy.toFloat(),
            trackPaint
        )
        trackPaint.color = progressColor
        if (startX < endX) {
            canvas.drawLine(startX.toFloat(), cy.toFloat(), endX.toFloat(), cy.toFloat(), trackPaint)
        } else {
            canvas.drawLine(endX.toFloat(), cy.toFloat(), startX.toFloat(), cy.toFloat(), trackPaint)
        }
        trackPaint.color = trackColor
        canvas.drawLine(
            (if (endX > startX) endX else startX).toFloat(),
            cy.toFloat(),
            (cx + trackLength).toFloat(),
            cy.toFloat(),
            trackPaint
        )
        canvas.drawCircle(endX.toFloat(), cy.toFloat(), thumbRadius.toFloat(), thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val eventX = event.x
        val eventY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A drag starts only when the press lands in thumbRect. A press elsewhere returns
                // false, so the rest of that gesture is not delivered to this view.
                if (thumbRect.contains(eventX, eventY)) {
                    touchState.setPointerId(event.getPointerId(0))
                    touchState.setDragging(true)
                }
            }
            MotionEvent.ACTION_MOVE -> if (touchState.isDragging && isClickable && isEnabled) {
                // Past either end the ratio is clamped to 0 or 1 and the thumb is placed at that
                // end of the track.
                if (updateProgress(eventX)) return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchState.reset()
        }
        // While dragging, the listener gets the ratio and the view redraws after every event, even
        // one that did not move the thumb.
        if (touchState.isDragging) {
            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener!!.onProgressChanged(this, progressRatio)
            }
            invalidate()
        }
        // When this check passes, the parent is kept from intercepting only while a drag is on.
        if (ViewCompat.U(this)) {
            parent.requestDisallowInterceptTouchEvent(
                touchState.isDragging
            )
        }
        return touchState.isDragging
    }

    private fun updateProgress(eventX: Float): Boolean {
        // Positions at or left of the track start give a ratio of 0.
        // Example: thumbCenter.x 10, trackLength 260, x 140 gives 0.5.
        progressRatio = if (eventX > thumbCenter.x) (eventX - thumbCenter.x) / trackLength else 0f
        if (progressRatio > 1) {
            progressRatio = 1f
        }
        // 计算出 X 轴的偏移 并重画
        val offset = thumbCenter.x + trackLength * progressRatio - thumbRect.centerX()
        thumbRect.offset(offset, 0f)
        return false
    }

    /**
     * Holds only the dragging flag, which a press on the thumb sets and release or cancel clears.
     */
    private class TouchState {
        private var dragging = false
        fun reset() {
            dragging = false
        }

        val isDragging: Boolean
            get() = dragging

        fun setDragging(dragging: Boolean) {
            this.dragging = dragging
        }

        fun setPointerId(pointerId: Int) {}
    }

    interface OnProgressChangeListener {
        fun onProgressChanged(seekBar: MiddleSeekBar?, progress: Float)
    }

    /**
     * The ratio is written after the base state and read back in the same order by the Parcel
     * constructor. CREATOR is a JvmField so the platform finds it as a static field.
     */
    class SavedState : BaseSavedState {
        var savedProgress = 0f

        internal constructor(source: Parcel) : super(source) {
            savedProgress = source.readFloat()
        }

        internal constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(savedProgress)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Kotlin runs initializers in textual order, so this block comes after every property above it
     * and the paints already exist when initAttributes configures them.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }
}
