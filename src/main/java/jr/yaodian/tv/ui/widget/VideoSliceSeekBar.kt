/*
 * Draws and drives a two-thumb range selector over a horizontal track, with an optional frame
 * marker. Thumb positions live in leftPos and rightPos as pixel left edges, and the track width is
 * the view width minus one thumb width. loadAndScaleBitmaps runs from every constructor and must
 * precede drawing, because onDraw dereferences the bitmaps. initSlices runs once on first window
 * focus: it derives thumbHalfWidth and minDiffPx and places the thumbs. Touch handling moves the
 * positions and calls clampSelection, then notifyProgress clamps them again, stores them as the
 * fallback pair and converts them to maxValue units for the listener.
 */
package jr.yaodian.tv.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import jr.yaodian.tv.R
import kotlin.math.abs
import androidx.core.content.ContextCompat

class VideoSliceSeekBar : View {

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = leftPos
        val right = rightPos
        paint.color = ContextCompat.getColor(context, selectedColorResId)
        val dams: Int = 8
        val leftHor = (left + leftThumbBitmap!!.width - dams).toFloat()
        val rightHor = (right + dams).toFloat()
        canvas.drawRect(leftHor, 0f, rightHor, dams.toFloat(), paint)
        canvas.drawRect(
            leftHor, leftThumbBitmap!!.height.toFloat() - dams,
            rightHor, leftThumbBitmap!!.height.toFloat(), paint
        )
        paint.color = ContextCompat.getColor(context, bgColorResId)
        canvas.drawRect(0f, 0f, (left + dams).toFloat(), leftThumbBitmap!!.height.toFloat(), paint)
        val horStart = (right + rightThumbBitmap!!.width - dams).toFloat()
        val horEnd = width.toFloat()
        canvas.drawRect(horStart, 0f, horEnd, leftThumbBitmap!!.height.toFloat(), paint)
        paint.setAlpha(255)
        canvas.drawBitmap(leftThumbBitmap!!, left.toFloat(), 0f, paint)
        canvas.drawBitmap(rightThumbBitmap!!, right.toFloat(), 0f, paint)

        // 画缩略图辅助线
        if (showFrame) {
            // The marker is centred on frameProgress of the track width. With width 1000,
            // thumbHalfWidth 50 and frameProgress 0.5, that is 450 minus half the frame width. It
            // is then capped at rightPos plus one thumb width, so it never passes the right
            // thumb's far edge.
            var dst: Float = frameProgress * (width - thumbHalfWidth * 2)
            dst -= frameBitmap!!.width / 2
            val minEnd = right + thumbHalfWidth * 2
            if (dst > minEnd) {
                dst = minEnd.toFloat()
            }
            canvas.drawBitmap(
                frameBitmap!!, dst
                , 0f, paint
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While blocked, every touch is consumed and ignored, so the positions cannot change.
        if (sliceBlocked) {
            return true
        }
        val eventX = event.getX().toInt()
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                run {
                    // The hit margin around each thumb is a quarter of minDiffPx, falling back to
                    // 50 when that is not positive or is 50 or more. For example, minDiffPx 120
                    // gives 30 and minDiffPx 0 gives 50. The left thumb is tested first, so it
                    // wins whenever both zones overlap.
                    var hot: Int = minDiffPx / 4
                    if (hot <= 0 || hot >= 50) {
                        hot = 50
                    }
                    // 判断按下的区域,小于滑动条分辨率直接选中
                    if (eventX <= leftPos + thumbHalfWidth * 2 + hot) {
                        // A press on the thumb itself selects absolute dragging, where the
                        // position follows the finger. A press outside the thumb, beyond leftPos
                        // or rightPos, selects a MORE_ mode that moves the thumb only by the
                        // finger's change. A press in neither zone keeps the previous
                        // selectedThumb, which is NONE after an up or cancel.
                        selectedThumb = if (eventX >= leftPos) SelectThumb.SELECT_THUMB_LEFT
                        else SelectThumb.SELECT_THUMB_MORE_LEFT
                    } else if (eventX >= rightPos - thumbHalfWidth * 2 - hot) {
                        selectedThumb = if (eventX <= rightPos) SelectThumb.SELECT_THUMB_RIGHT
                        else SelectThumb.SELECT_THUMB_MORE_RIGHT
                    }
                }
                this.touchDownX = eventX

                lastTouchX = eventX
                if (seekBarChangeListener != null) {
                    seekBarChangeListener!!.onStartTracking()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                when (selectedThumb) {
                    SelectThumb.SELECT_THUMB_LEFT -> {
                        leftPos = eventX
                    }

                    SelectThumb.SELECT_THUMB_RIGHT -> {
                        rightPos = eventX
                    }

                    SelectThumb.SELECT_THUMB_MORE_LEFT -> {
                        leftPos += eventX - lastTouchX
                    }

                    SelectThumb.SELECT_THUMB_MORE_RIGHT -> {
                        rightPos += eventX - lastTouchX
                    }

                    else -> {
                    }
                }
                // A true result means the position was already pinned. The event returns early,
                // skipping both the lastTouchX update and the span check below.
                if (clampSelection(eventX)) return true
                lastTouchX = eventX
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Setting touchDownX to the up position makes eventX equal touchDownX below, so
                // releasing never fires onProgressChanged.
                touchDownX = eventX
                clampSelection(eventX)
                this.selectedThumb = SelectThumb.SELECT_THUMB_NONE
                if (seekBarChangeListener != null) {
                    seekBarChangeListener!!.onStopTracking()
                }
            }
        }

        // If the span exceeds dragLimit, converted to pixels, or falls below minDiffPx, both
        // thumbs revert to the pair last stored by notifyProgress.
        if (rightPos - leftPos > progressToPixel(dragLimit) || abs(rightPos - leftPos) < minDiffPx) {
            leftPos = savedLeft
            rightPos = savedRight
        } else {
            if (eventX != touchDownX) {
                needsNotify = true
                notifyProgress()
            }
        }
        return true
    }

    /**
     * Returns true only when it has pinned a thumb, either to the minimum span or to
     * maxSliceRightX. The edge snapping at the end always returns false.
     */
    fun clampSelection(eventX: Int): Boolean {
        // This applies only when the span is already at or below the minimum and the finger is
        // moving toward the other thumb relative to the press point. The dragged thumb is then
        // pushed back to exactly minDiffPx from the other thumb.
        if ((rightPos - leftPos) <= minDiffPx) {
            // 如果选择宽度最小 扩充左或右
            val moreLeftCheck = selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT
                    && (eventX <= touchDownX)
            val moreRightCheck = selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT
                    && (eventX >= touchDownX)
            val rightCheck = selectedThumb == SelectThumb.SELECT_THUMB_RIGHT
                    && (eventX <= touchDownX)
            val leftCheck = selectedThumb == SelectThumb.SELECT_THUMB_LEFT
                    && (eventX >= touchDownX)

            if (moreLeftCheck || moreRightCheck || rightCheck || leftCheck) {
                if (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT || selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) {
                    // 扩充右边（不能超过左边 + minDiff）
                    rightPos = leftPos + minDiffPx
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_LEFT || selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) {
                    // 扩充左边（不能小于右边 - minDiff）
                    leftPos = rightPos - minDiffPx
                }
                return true
            }
        }
        if (eventX > maxSliceRightX) {// 限制最多选几个slice
            if ((selectedThumb == SelectThumb.SELECT_THUMB_RIGHT) || (selectedThumb

                        == SelectThumb.SELECT_THUMB_MORE_RIGHT)
            ) {
                rightPos = maxSliceRightX
                return true
            }
        }

        // Positions within 20px of either end snap to that end. With width 1000 and thumbHalfWidth
        // 50, any rightPos from 880 upward becomes 900.
        if (rightPos >= width - thumbHalfWidth * 2 - 20) { // 判断allow画廊的宽度
            rightPos = (width - thumbHalfWidth * 2)
        }
        if (leftPos < 20) { // 判断allow画廊的宽度
            leftPos = (0)
        }
        return false
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // initSlices depends on width through progressToPixel, so it runs here, once, the first
        // time the window gains focus.
        if (!initialized) {
            initialized = true
            initSlices()
        }
    }

    /**
     * onProgressChanged receives leftProgress and rightProgress in maxValue units, despite the
     * parameter names. The mode is 0 after a left-thumb drag, 1 after a right-thumb drag and 2
     * otherwise.
     */
    interface SeekBarChangeListener {
        fun onProgressChanged(startPixel: Float, endPixel: Float, mode: Int)

        fun onStartTracking()

        fun onStopTracking()
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        loadAndScaleBitmaps(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAndScaleBitmaps(context)
    }

    constructor(context: Context) : super(context) {
        loadAndScaleBitmaps(context)
    }

    /**
     * Only the left thumb bitmap is replaced. thumbHalfWidth and minDiffPx are recomputed from it
     * by initSlices.
     */
    fun setThumbSlice(bitmap: Bitmap?) {
        leftThumbBitmap = bitmap
        initSlices()
    }

    /**
     * The Int track width divided by the Float maxValue keeps the fraction. With width 1000,
     * thumbHalfWidth 50 and maxValue 100, progress 25 maps to 900 / 100 * 25 = 225 px.
     */
    fun progressToPixel(progress: Int): Int {
        return ((width - thumbHalfWidth * 2) / maxValue * progress).toInt()
    }

    fun setRightProgress(progress: Int) {
        // The request is ignored unless it leaves at least progressMinDiff above leftProgress.
        // notifyProgress still runs, but it calls the listener only when needsNotify is set.
        if (progress >= leftProgress + progressMinDiff) {
            rightPos = progressToPixel(progress)
            if (!rightProgressSet) {
                rightProgressSet = true
            }
        }
        notifyProgress()
    }

    fun setDragLimit(limit: Int) {
        dragLimit = limit
    }

    fun setFrameProgress(progress: Float) {
        this.frameProgress = progress
        invalidate()
    }

    fun updateProgressFractions() {
        if (width == 0) {
            return
        }
        // This is the inverse of progressToPixel. leftPos 450 on a 900px track with maxValue 100
        // gives 50.
        leftProgress = (maxValue * leftPos / (width - thumbHalfWidth * 2))
        rightProgress = (maxValue * rightPos / (width - thumbHalfWidth * 2))
    }

    fun initSlices() {
        // The layout height is raised to the thumb height when the thumb is taller than the view.
        if (leftThumbBitmap!!.height > getHeight()) {
            val layoutParams = getLayoutParams()
            layoutParams.height = leftThumbBitmap!!.height
        }
        thumbHalfWidth = leftThumbBitmap!!.width / 2
        // The minimum span is progressMinDiff in pixels, less the padding on both sides. With 225
        // px and thumbPadding 10, this gives 205.
        minDiffPx = progressToPixel(progressMinDiff) - thumbPadding * 2
        selectedThumb = SelectThumb.SELECT_THUMB_NONE
        setLeftProgress(0)
        setRightProgress(maxValue.toInt())
        // By default the right thumb may extend to the screen width.
        setThumbMaxSliceRightX(screenWidth)
        invalidate()
    }

    private fun setLeftProgress(progress: Int) {
        if (progress <= rightProgress - progressMinDiff) {
            leftPos = progressToPixel(progress)
        }
        notifyProgress()
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue.toFloat()
    }

    fun setProgressHeight(progressHeight: Int) {
        // This halves the stored height and does not read its argument.
        this.progressHeight /= 2
        invalidate()
    }

    fun setProgressMinDiff(progressMinDiff: Int) {
        this.progressMinDiff = progressMinDiff
        // Unlike initSlices, this value is not reduced by thumbPadding. initSlices overwrites it
        // if it runs later.
        this.minDiffPx = progressToPixel(progressMinDiff)
    }

    fun loadAndScaleBitmaps(context: Context) {
        // TODO 资源id需要从外向内传
        getStyleParam()
        leftThumbBitmap = BitmapFactory.decodeResource(resources, leftThumbResId)
        rightThumbBitmap = BitmapFactory.decodeResource(resources, rightThumbResId)
        frameBitmap = BitmapFactory.decodeResource(resources, frameResId)

        screenWidth = context.getResources().getDisplayMetrics().widthPixels

        // Thumbs are scaled uniformly to a height of screenWidth / sliceSize. On a 1920px screen
        // with sliceSize 10, that is 192 px, so a 96px-high thumb is scaled by 2 in both
        // directions. The right thumb reuses the left thumb's factor.
        val needWidth = (screenWidth / sliceSize).toFloat()
        val scaleWidth = needWidth / leftThumbBitmap!!.height
        val leftMatrix = Matrix()
        leftMatrix.postScale(scaleWidth, scaleWidth) //长和宽放大缩小的比例

        val scaleFrame = needWidth / frameBitmap!!.height
        val frameMatrix = Matrix()
        frameMatrix.postScale(scaleFrame, scaleFrame)

        leftThumbBitmap = Bitmap.createBitmap(
            leftThumbBitmap!!,
            0,
            0,
            leftThumbBitmap!!.width,
            leftThumbBitmap!!.height,
            leftMatrix,
            false
        )
        rightThumbBitmap = Bitmap.createBitmap(
            rightThumbBitmap!!,
            0,
            0,
            rightThumbBitmap!!.width,
            rightThumbBitmap!!.height,
            leftMatrix,
            false
        )
        frameBitmap =
            Bitmap.createBitmap(frameBitmap!!, 0, 0, frameBitmap!!.width, frameBitmap!!.height, frameMatrix, false)
        invalidate()
    }

    fun setThumbPadding(thumbPadding: Int) {
        this.thumbPadding = thumbPadding
        invalidate()
    }

    fun notifyProgress() {
        // Both positions are clamped into the range from thumbPadding to width minus thumbPadding
        // before being stored.
        if (leftPos < thumbPadding) {
            leftPos = thumbPadding
        }

        if (rightPos < thumbPadding) {
            rightPos = thumbPadding
        }

        if (leftPos > (width - thumbPadding)) {
            leftPos = (width - thumbPadding)
        }

        if (rightPos > (width - thumbPadding)) {
            rightPos = (width - thumbPadding)
        }

        // The stored pair is the last accepted state, and onTouchEvent restores it when a span
        // rule is broken.
        savedLeft = leftPos
        savedRight = rightPos

        invalidate()

        if (seekBarChangeListener != null) {
            this.updateProgressFractions()
            if (needsNotify) {
                if (selectedThumb == SelectThumb.SELECT_THUMB_LEFT
                    || (selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT)
                ) {
                    seekBarChangeListener!!.onProgressChanged(
                        leftProgress,
                        rightProgress,
                        0
                    )
                } else if (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT
                    || (selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT)
                ) {
                    seekBarChangeListener!!.onProgressChanged(
                        leftProgress,
                        rightProgress,
                        1
                    )
                } else {
                    seekBarChangeListener!!.onProgressChanged(
                        leftProgress,
                        rightProgress,
                        2
                    )
                }
            }
        }
        // The flag is cleared on every call, so each listener notification needs needsNotify to be
        // set again first.
        needsNotify = false
    }

    fun setShowFrame(showFrame: Boolean) {
        this.showFrame = showFrame
    }

    @SuppressLint("ResourceType")
    fun getStyleParam() {
        // The attributes are read from the context theme. The indices used below follow this array
        // order, and each falls back to a default resource when its attribute is unset.
        val attr = context.obtainStyledAttributes(
            intArrayOf(
                jr.yaodian.tv.R.attr.leftThumb,
                jr.yaodian.tv.R.attr.rightThumb,
                jr.yaodian.tv.R.attr.frame,
                jr.yaodian.tv.R.attr.bgColor,
                jr.yaodian.tv.R.attr.selectedColor
            )
        )

        leftThumbResId =
            attr.getResourceId(0, jr.yaodian.tv.R.drawable.video_slice_thumb_left)
        rightThumbResId =
            attr.getResourceId(1, jr.yaodian.tv.R.drawable.video_slice_thumb_right)
        frameResId = attr.getResourceId(2, jr.yaodian.tv.R.drawable.frame_texture)
        bgColorResId = attr.getResourceId(3, jr.yaodian.tv.R.color.colorUnselectedSlice)
        selectedColorResId = attr.getResourceId(4, jr.yaodian.tv.R.color.colorSelectedSlice)
        attr.recycle()
    }

    /**
     * This rescales the bitmaps to the new size, but thumbHalfWidth and minDiffPx keep their old
     * values until initSlices runs again.
     */
    fun setSliceSize(sliceSize: Int) {
        this.sliceSize = sliceSize
        loadAndScaleBitmaps(getContext())
    }

    fun setSliceBlocked(blocked: Boolean) {
        this.sliceBlocked = blocked
        invalidate()
    }

    private fun setThumbMaxSliceRightX(maxSliceRightX: Int) {
        this.maxSliceRightX = maxSliceRightX
    }

    fun setSeekBarChangeListener(listener: SeekBarChangeListener?) {
        this.seekBarChangeListener = listener
    }

    /**
     * The MORE_ variants move a thumb by relative finger movement after a press outside it, while
     * the plain variants follow the finger directly.
     */
    enum class SelectThumb {
        SELECT_THUMB_NONE,

        SELECT_THUMB_LEFT,

        SELECT_THUMB_MORE_LEFT,

        SELECT_THUMB_RIGHT, SELECT_THUMB_MORE_RIGHT
    }

    private var screenWidth = 0
    private var showFrame: Boolean = false
    private var frameProgress: Float = 0f
    private var maxSliceRightX: Int = 0
    private var leftProgress = 0f
    private var rightProgress = 0f

    private val paint = Paint()
    private var selectedThumb: SelectThumb? = null
    private var thumbHalfWidth: Int = 0
    private var progressHeight = 0
    private var seekBarChangeListener: SeekBarChangeListener? = null

    /**
     * The maximum span is held in progress units and converted with progressToPixel on each touch.
     */
    private var dragLimit = 100
    private var sliceSize: Int = 10
    private var leftThumbResId = R.drawable.video_slice_thumb_left
    private var rightThumbResId = R.drawable.video_slice_thumb_right
    private var frameResId = R.drawable.frame_texture
    private var bgColorResId = R.color.colorUnselectedSlice
    private var selectedColorResId = R.color.colorSelectedSlice

    private var leftThumbBitmap: Bitmap? = null
    private var rightThumbBitmap: Bitmap? = null
    private var frameBitmap: Bitmap? = null

    private var touchDownX = 0
    private var lastTouchX = 0

    private var progressMinDiff: Int = 25

    private var thumbPadding = 0
    private var maxValue = 100f
    private var initialized = false

    private var sliceBlocked: Boolean = false
    private var rightProgressSet: Boolean = false
    private var savedLeft: Int = 0
    private var savedRight: Int = 0
    /**
     * This is the smallest allowed gap, in pixels, between the left edges of the two thumbs.
     */
    private var minDiffPx = 0
    /**
     * These are the pixel left edges of the thumbs, and the track runs from 0 to width minus 2 *
     * thumbHalfWidth.
     */
    private var leftPos = 0
    private var rightPos = 0
    private var needsNotify = false

    companion object
}
