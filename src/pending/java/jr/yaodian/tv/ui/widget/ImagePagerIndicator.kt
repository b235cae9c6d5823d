/*
 * Draws one bitmap as a marker that slides along the bottom of the view as pages scroll. Position
 * data arrives through a. onPageScrolled turns it into a left offset, interpolated between the
 * current and next entries, and a top near the bottom edge, then invalidates. onDraw paints the
 * bitmap at that point. Every constructor runs init, which sets mPaint, mLineHeight and
 * mLineWidth.
 */
package jr.yaodian.tv.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import jr.yaodian.tv.R

class ImagePagerIndicator : View, hf.c_2 {
    private var mLeftPosition = 0f
    private var mTopPosition = 0f

    /**
     * Decoded on the first onDraw and reused by every later draw.
     */
    private val decodeResource by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_home_indicator)

    }

    /**
     * Chooses the left formula in onPageScrolled: 0, 1, or any other value.
     */
    var mMode = 0
    var mStartInterpolator: Interpolator? = LinearInterpolator()
    var mEndInterpolator: Interpolator? = LinearInterpolator()
    var mYOffset = 0f
    var mLineHeight = 0f
    var mXOffset = 0f
    var mLineWidth = 0f
    var mRoundRadius = 0f
    private var mPaint: Paint? = null
    private var mPositionDataList: List<if_.a_2>? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Keeps the list as given; onPageScrolled reads it on each scroll and does nothing while it is
     * null or empty.
     */
    override fun a(
        dataList: List<if_.a_2>?
    ) {
        mPositionDataList = dataList
    }

    fun init(context: Context) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.style = Paint.Style.FILL
        // mLineHeight and mLineWidth come from gf.b_2.a with 4.0 and 12.0. Only the top
        // calculation and the fallback mode read them.
        mLineHeight = gf.b_2.a(context, 4.0).toFloat()
        mLineWidth = gf.b_2.a(context, 12.0).toFloat()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {

        canvas.drawBitmap(decodeResource, mLeftPosition, mTopPosition, mPaint)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }
        //计算锚点位置
        val current =
            ef.a_2.g(mPositionDataList, position)
        val next =
            ef.a_2.g(mPositionDataList, position + 1)

        val leftX: Float
        val nextLeftX: Float


        leftX = when (mMode) {
            0 -> {
                current.a + mXOffset
            }
            1 -> {
                current.e + mXOffset
            }
            else -> {
                // Offsets a by half of b() minus mLineWidth: with a 100, b() 60 and mLineWidth 12,
                // this gives 124.
                current.a + (current.b() - mLineWidth) / 2
            }
        }

        nextLeftX = when (mMode) {
            0 -> {
                next.a + mXOffset
            }
            1 -> {
                next.e + mXOffset
            }
            else -> {
                next.a + (next.b() - mLineWidth) / 2
            }
        }

        // Moves between the two anchors by the interpolated offset: with 124 and 224 and a linear
        // offset of 0.5, this gives 174.
        mLeftPosition =
            leftX + (nextLeftX - leftX) * mStartInterpolator!!.getInterpolation(positionOffset)

        // Recomputed from the current height on every scroll: height 40, mLineHeight 8 and
        // mYOffset 0 give 32.
        mTopPosition =
            height - mLineHeight - mYOffset
        invalidate()
    }

    /**
     * Selection and scroll-state changes leave the marker where it is; only onPageScrolled moves
     * it.
     */
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    /**
     * Writes the draw offset without invalidate, so the change shows on the next redraw.
     */
    var leftPosition: Float
        get() = mLeftPosition
        set(mLeftPosition) {
            this.mLeftPosition = mLeftPosition
        }

    var topPosition: Float
        get() = mTopPosition
        set(mTopPosition) {
            this.mTopPosition = mTopPosition
        }
    var startInterpolator: Interpolator?
        get() = mStartInterpolator
        set(startInterpolator) {
            // Null falls back to LinearInterpolator, so the non-null assertion in onPageScrolled
            // holds for values set through this property.
            mStartInterpolator = startInterpolator ?: LinearInterpolator()
        }
    var endInterpolator: Interpolator?
        get() = mEndInterpolator
        set(endInterpolator) {
            mEndInterpolator = endInterpolator ?: LinearInterpolator()
        }
    val paint: Paint?
        get() = mPaint
}
