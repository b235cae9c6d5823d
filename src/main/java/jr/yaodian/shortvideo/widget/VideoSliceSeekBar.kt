/*
 * Draws a trim range selector: two thumb bitmaps mark a left and right pixel position, the area
 * outside them is dimmed, and an optional line shows the playing frame. A touch picks a thumb on
 * ACTION_DOWN and moves it on ACTION_MOVE, and handleThumbDrag keeps the span no narrower than
 * minDiffPx. Spans outside the allowed range roll back to the last saved positions. Accepted
 * positions go through notifySeekChanged, which clamps, saves and converts them to progress,
 * reporting only touch-driven changes. Layout-dependent setup waits for the first window focus
 * change.
 */
package jr.yaodian.shortvideo.widget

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
import jr.yaodian.shortvideo.R
import kotlin.math.abs

class VideoSliceSeekBar : View {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * MORE_LEFT is a touch left of leftX and MORE_RIGHT a touch right of rightX; those move the
     * thumb by the finger's delta, while LEFT and RIGHT set it to the finger's x.
     */
    enum class SelectThumb {
        SELECT_THUMB_NONE, SELECT_THUMB_LEFT, SELECT_THUMB_MORE_LEFT, SELECT_THUMB_RIGHT, SELECT_THUMB_MORE_RIGHT
    }

    interface SeekListener {
        fun onSeekStart()
        fun onSeekEnd()

        /**
         * @param leftProgress  左边位置 progress
         * @param rightProgress 右边位置 progress
         * @param fromUser      0 左滑  1 右滑  2 拖动
         */
        fun onSeekProgress(leftProgress: Float, rightProgress: Float, fromUser: Int)
    }

    private var sliceSize = 10 // 缩略图分割数
    private var screenWidth = 0 // 屏幕宽度

    private var dragLimit = 100
    /**
     * Pixel x of each thumb bitmap's left edge; onDraw draws the bitmaps there.
     */
    private var leftX = 0
    private var rightX = 0
    private var lastTouchX = 0
    /**
     * Touch x at ACTION_DOWN, reset to x on ACTION_UP; handleThumbDrag uses it to tell the drag
     * direction, and onTouchEvent skips notifying while x still equals it.
     */
    private var anchorX = 0
    private var maxRightX = 0

    private var leftThumb: Bitmap? = null
    private var rightThumb: Bitmap? = null
    private var progressThumb: Bitmap? = null
    private var progressHeight = 0

    private var thumbPadding: Int = 0
    private var maxValue = 100f // 最大值
    private var frameProgress = 0f // 播放帧指示
    private var minDiffPx = 0
    private var leftProgress = 0f // 左边滑块位置 progress 0~100
    private var rightProgress = 0f // 右边滑块位置 progress 0~100
    private var thumbHalfWidth = 0
    private var selectedThumb = SelectThumb.SELECT_THUMB_NONE
    private var seekListener: SeekListener? = null
    var showFrame = false
    private val paint = Paint()
    private var leftThumbRes: Int = R.drawable.ic_edit_cut_left
    private var rightThumbRes: Int = R.drawable.ic_edit_cut_right
    private var frameThumbRes: Int = R.drawable.ic_edit_cut_redline
    private var backgroundColorRes: Int = R.color.color_80000000
    private var paddingColorRes: Int = R.color.color_FFFFFF
    private var minProgressDiff = 25// 进度最小的差值  0~100
    private var sliceBlocked = false
    /**
     * Positions from the last notifySeekChanged call, restored when a touch leaves the span out of
     * range.
     */
    private var savedLeftX = 0
    private var savedRightX = 0
    private var initialized = false
    /**
     * Set only in onTouchEvent, so setLeftProgress and setRightProgress update positions without
     * calling the listener.
     */
    private var notifyPending = false

    /**
     * Compares against rightProgress from the last notify; notify runs even when the position is
     * rejected, which still clamps and redraws.
     */
    private fun setLeftProgress(progress: Int) {
        if (progress <= rightProgress - minProgressDiff) leftX = progressToPixel(progress)
        notifySeekChanged()
    }

    private fun setThumbMaxSliceRightX(x: Int) {
        maxRightX = x
    }

    // Keeps the thumbs at least minDiffPx apart and the right thumb within maxRightX;
    // returns true when the dragged thumb was held back.
    private fun handleThumbDrag(x: Int): Boolean {
        // Both flags mean the span is already at or below minDiffPx and the finger is moving
        // toward the other thumb relative to anchorX; they differ only in which selection kinds
        // they cover.
        val minDiffDragging = rightX - leftX <= minDiffPx &&
                selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT &&
                x <= anchorX ||
                rightX - leftX <= minDiffPx &&
                selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT &&
                x >= anchorX
        val minDiffReached = rightX - leftX <= minDiffPx &&
                selectedThumb == SelectThumb.SELECT_THUMB_RIGHT &&
                x <= anchorX ||
                rightX - leftX <= minDiffPx &&
                selectedThumb == SelectThumb.SELECT_THUMB_LEFT &&
                x >= anchorX
        val leftReached = minDiffDragging || minDiffReached

        // Pins the dragged thumb minDiffPx from the other. With leftX 100 and minDiffPx 150,
        // dragging the right thumb to 200 from anchor 300 sets rightX to 250. Returning true makes
        // onTouchEvent return before notifying or updating lastTouchX.
        if (leftReached) {
            if (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT || selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT) rightX =
                leftX + minDiffPx else if (selectedThumb == SelectThumb.SELECT_THUMB_LEFT || selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT) leftX =
                rightX - minDiffPx
            return true
        }
        // Uses the raw finger x, so the right thumb stops at maxRightX, which resetThumbs sets to
        // the screen width.
        if (x > maxRightX && (selectedThumb == SelectThumb.SELECT_THUMB_RIGHT || selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT)) {
            rightX = maxRightX
            return true
        }

        // Snaps thumbs near an end: with width 1080 and thumbHalfWidth 30, a rightX of 1000 or
        // more becomes 1020, and a leftX below 20 becomes 0.
        if (rightX >= width - thumbHalfWidth * 2 - 20) rightX = width - thumbHalfWidth * 2
        if (leftX < 20) leftX = 0
        return false
    }

    init {
        loadBitmaps(context)
    }

    fun progressToPixel(progress: Int): Int {
        // The track excludes one thumb width: width 1080, thumbHalfWidth 30, maxValue 100 and
        // progress 25 give 1020 / 100 * 25 = 255. Because it reads width, results depend on layout
        // having run.
        return ((width - thumbHalfWidth * 2) / maxValue * progress).toInt()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * Needs leftThumb set and grows the requested height to fit it. It computes thumbHalfWidth
     * before minDiffPx because progressToPixel uses it, then moves the thumbs to both ends.
     */
    fun resetThumbs() {
        if (leftThumb!!.height > height) layoutParams.height = leftThumb!!.height
        thumbHalfWidth = leftThumb!!.width / 2
        minDiffPx = progressToPixel(minProgressDiff) - thumbPadding * 2

        selectedThumb = SelectThumb.SELECT_THUMB_NONE

        setLeftProgress(0)
        setRightProgress(maxValue.toInt())
        setThumbMaxSliceRightX(screenWidth)
        invalidate()
    }

    fun loadBitmaps(context: Context) {
        getStyleParam()
        leftThumb = BitmapFactory.decodeResource(resources, leftThumbRes)
        rightThumb = BitmapFactory.decodeResource(resources, rightThumbRes)
        progressThumb = BitmapFactory.decodeResource(resources, frameThumbRes)
        screenWidth = context.resources.displayMetrics.widthPixels

        // Scales so the thumb height equals one slice of the screen width, for example 1080 / 10 =
        // 108 px. The right thumb reuses the left thumb's scale, while the frame line gets its
        // own.
        val scale: Float = (screenWidth / sliceSize).toFloat() / (leftThumb!!.height.toFloat())
        val matrix = Matrix()
        matrix.postScale(scale, scale)


        val scale_frame: Float = (screenWidth / sliceSize).toFloat() / (progressThumb!!.height.toFloat())
        val matrix_frame = Matrix()
        matrix_frame.postScale(scale_frame, scale_frame)

        leftThumb = Bitmap.createBitmap(
            leftThumb!!, 0, 0, leftThumb!!.width, leftThumb!!.height, matrix, false
        )
        rightThumb = Bitmap.createBitmap(
            rightThumb!!, 0, 0, rightThumb!!.width, rightThumb!!.height, matrix, false
        )

        progressThumb = Bitmap.createBitmap(
            progressThumb!!,
            0,
            0,
            progressThumb!!.width,
            progressThumb!!.height,
            matrix_frame,
            false
        )

        invalidate()
    }

    fun notifySeekChanged() {
        // Keeps both positions within thumbPadding of the view edges before saving them.
        if (leftX < thumbPadding) leftX = thumbPadding
        if (rightX < thumbPadding) rightX = thumbPadding
        if (leftX > width - thumbPadding) leftX = width - thumbPadding
        if (rightX > width - thumbPadding) rightX = width - thumbPadding

        savedLeftX = leftX
        savedRightX = rightX

        invalidate()

        val listener = seekListener
        if (listener != null) {
            if (width != 0) {
                // Inverse of progressToPixel: leftX 255 over a 1020 px track with maxValue 100
                // gives 25. Skipped while width is 0.
                leftProgress = 1f * leftX * maxValue / (width - thumbHalfWidth * 2)
                rightProgress = 1f * rightX * maxValue / (width - thumbHalfWidth * 2)
            }
            if (notifyPending) {
                // The fromUser code follows the selected thumb; the flag is cleared after every
                // call, so each touch step notifies at most once.
                when {
                    selectedThumb == SelectThumb.SELECT_THUMB_LEFT || selectedThumb == SelectThumb.SELECT_THUMB_MORE_LEFT ->
                        listener.onSeekProgress(leftProgress, rightProgress, 0)
                    selectedThumb == SelectThumb.SELECT_THUMB_RIGHT || selectedThumb == SelectThumb.SELECT_THUMB_MORE_RIGHT ->
                        listener.onSeekProgress(leftProgress, rightProgress, 1)
                    else -> listener.onSeekProgress(leftProgress, rightProgress, 2)
                }
            }
        }
        notifyPending = false
    }

    @SuppressLint("ResourceType")
    fun getStyleParam() {
        // getResourceId indices follow this array's order; missing attributes fall back to the
        // bundled drawables and colors.
        val styles = context.obtainStyledAttributes(intArrayOf(R.attr.qusnap_crop_sweep_left, R.attr.qusnap_crop_sweep_right,
            R.attr.qusnap_crop_seek_frame, R.attr.qusnap_background_color, R.attr.qusnap_crop_seek_padding_color))

        leftThumbRes = styles.getResourceId(0, R.drawable.ic_edit_cut_left)
        rightThumbRes = styles.getResourceId(1, R.drawable.ic_edit_cut_right)
        frameThumbRes = styles.getResourceId(2, R.drawable.ic_edit_cut_redline)

        backgroundColorRes = styles.getResourceId(3, R.color.color_80000000)
        paddingColorRes = styles.getResourceId(4, R.color.color_FFFFFF)

        styles.recycle()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left_x = leftX
        val right_x = rightX
        // Top and bottom 8 px border strips run between the thumbs in the padding color,
        // overlapping each thumb bitmap by 8 px.
        paint.color = androidx.core.content.ContextCompat.getColor(context, paddingColorRes)
        canvas.drawRect(
            (left_x + leftThumb!!.width - 8).toFloat(),
            0f,
            (right_x + 8).toFloat(),
            8f,
            paint
        )
        canvas.drawRect(
            (left_x + leftThumb!!.width - 8).toFloat(),
            (leftThumb!!.height - 8).toFloat(),
            (right_x + 8).toFloat(),
            leftThumb!!.height.toFloat(),
            paint
        )
        // Dims everything left of the left thumb and right of the right thumb, again reaching 8 px
        // under each bitmap.
        paint.color = androidx.core.content.ContextCompat.getColor(context, backgroundColorRes)
        canvas.drawRect(0f, 0f, (left_x + 8).toFloat(), leftThumb!!.height.toFloat(), paint)
        canvas.drawRect(
            (right_x + rightThumb!!.width - 8).toFloat(),
            0f,
            width.toFloat(),
            leftThumb!!.height.toFloat(),
            paint
        )

        paint.alpha = 255
        canvas.drawBitmap(leftThumb!!, left_x.toFloat(), 0f, paint)
        canvas.drawBitmap(rightThumb!!, right_x.toFloat(), 0f, paint)

        if (showFrame) {
            // frameProgress is scaled by the track width: 0.5 on a 1020 px track with a 10 px line
            // gives 505. The line never goes past the right thumb's right edge.
            var offset = frameProgress * (width - thumbHalfWidth * 2) - progressThumb!!.width / 2
            if (offset > right_x + thumbHalfWidth * 2) offset = (right_x + thumbHalfWidth * 2).toFloat()
            canvas.drawBitmap(progressThumb!!, offset, 0f, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When blocked, touches are consumed without moving anything.
        if (!sliceBlocked) {
            val x = event.x.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The hit slop is a quarter of minDiffPx, kept only within 1..49 px and
                    // otherwise 50: minDiffPx 150 gives 37, while 400 or 0 gives 50.
                    var thresholdDistance = minDiffPx / 4
                    if (!(1 <= thresholdDistance && thresholdDistance < 50)) {
                        thresholdDistance = 50
                    }
                    when {
                        // The left zone is tested first, so where the zones overlap the left thumb
                        // wins; a touch in neither zone keeps the current selection.
                        x <= leftX + thumbHalfWidth * 2 + thresholdDistance -> {
                            selectedThumb = when {
                                x >= leftX -> SelectThumb.SELECT_THUMB_LEFT
                                else -> SelectThumb.SELECT_THUMB_MORE_LEFT
                            }
                        }
                        x >= rightX - thumbHalfWidth * 2 - thresholdDistance -> {
                            selectedThumb = when {
                                x <= rightX -> SelectThumb.SELECT_THUMB_RIGHT
                                else -> SelectThumb.SELECT_THUMB_MORE_RIGHT
                            }
                        }
                    }
                    anchorX = x
                    lastTouchX = x
                    seekListener?.onSeekStart()
                }
                MotionEvent.ACTION_MOVE -> {
                    when (selectedThumb) {
                        SelectThumb.SELECT_THUMB_LEFT -> leftX = x
                        SelectThumb.SELECT_THUMB_RIGHT -> rightX = x
                        SelectThumb.SELECT_THUMB_MORE_RIGHT -> rightX += x - lastTouchX
                        SelectThumb.SELECT_THUMB_MORE_LEFT -> leftX += x - lastTouchX
                        else -> {}
                    }

                    // On a held-back drag the touch step ends here without notifying; the
                    // positions were already adjusted.
                    if (handleThumbDrag(x)) return true
                    lastTouchX = x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Setting anchorX to x makes the final check treat the touch as unmoved, so
                    // release does not notify; handleThumbDrag still applies its limits.
                    anchorX = x
                    handleThumbDrag(x)
                    selectedThumb = SelectThumb.SELECT_THUMB_NONE
                    seekListener?.onSeekEnd()
                }
            }

            // Out-of-range spans fall back to the last accepted thumb positions.
            if (rightX - leftX <= progressToPixel(dragLimit) && abs(rightX - leftX) >= minDiffPx) {
                // ACTION_DOWN also leaves x equal to anchorX, so only moves notify.
                if (x != anchorX) {
                    notifyPending = true
                    notifySeekChanged()
                }
            } else {
                leftX = savedLeftX
                rightX = savedRightX
            }

        }
        return true
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Runs resetThumbs only on the first focus change; later changes leave the thumbs alone.
        if (!initialized) {
            initialized = true
            resetThumbs()
        }
    }

    // Largest allowed span between the two thumbs, in progress units
    fun setDragLimit(limit: Int) {
        dragLimit = limit
    }

    fun setFrameProgress(progress: Float) {
        frameProgress = progress
        invalidate()
    }

    fun setMaxValue(value: Int) {
        // Affects later conversions only; existing pixel positions are not moved.
        maxValue = value.toFloat()
    }

    fun setProgressHeight(value: Int) {
        progressHeight /= 2
        invalidate()
    }

    fun setProgressMinDiff(minProgressDiff: Int) {
        this.minProgressDiff = minProgressDiff
        minDiffPx = progressToPixel(minProgressDiff)
    }

    private var rightSet = false

    fun setRightProgress(progress: Int) {
        // Accepted only if it is at least minProgressDiff above leftProgress from the last notify.
        if (progress >= leftProgress + minProgressDiff) {
            rightX = progressToPixel(progress)
            if (!rightSet) rightSet = true
        }
        notifySeekChanged()
    }

    fun setSeekBarChangeListener(listener: SeekListener?) {
        seekListener = listener
    }

    fun setSliceBlocked(blocked: Boolean) {
        sliceBlocked = blocked
        invalidate()
    }

    fun setSliceSize(num: Int) {
        // Decodes and rescales all three bitmaps again, replacing any bitmap from setThumbSlice;
        // resetThumbs is not rerun.
        sliceSize = num
        loadBitmaps(context)
    }

    fun setThumbPadding(padding: Int) {
        thumbPadding = padding
        invalidate()
    }

    fun setThumbSlice(bitmap: Bitmap?) {
        // Replaces only the left thumb, unscaled, and resets positions; a null bitmap makes
        // resetThumbs throw.
        leftThumb = bitmap
        resetThumbs()
    }
}
