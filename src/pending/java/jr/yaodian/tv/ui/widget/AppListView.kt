/*
 * Draws a set of app icons on one View and turns taps back into the app behind the tapped icon.
 * Each item brings its own bitmap, bounds and entity. onDraw paints every bitmap with rounded
 * corners into its bounds, and on ACTION_UP onTouchEvent finds the first item whose bounds contain
 * the touch point and passes its entity to onClickListener. addItem appends to the same list and
 * asks for a redraw.
 */
package jr.yaodian.tv.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import image.BitmapUtils
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.Apps
import jr.yaodian.tv.ui.home.fragment.HomeRecommendFragment
import util.ScreenUtils

/**
 * 绘制推荐应用图标
 */
@SuppressLint("ViewConstructor")
class AppListView(context: Context, private var items: MutableList<HomeRecommendFragment.NewImageView>?) : View(context, null) {

    var paint = Paint()

    var onClickListener: OnAppClickListener? = null


    init {
        paint.color = ContextCompat.getColor(context, R.color.cF7F8FB)
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
    }

    fun addItem(newImageView: HomeRecommendFragment.NewImageView) {
        // The list can come in as null from the constructor, so it is created on the first add.
        if (items == null) {
            items = mutableListOf()
        }
        items?.add(newImageView)
        // postInvalidate schedules a redraw and may be called off the UI thread.
        postInvalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        items?.let { list ->
            for (item in list) {
                val bitmap = item.bitmap
                // A rounded copy is made for every item on every draw, using a corner radius of
                // 8dp converted to pixels.
                val circleBitmap = BitmapUtils.toRoundCorner(bitmap, ScreenUtils.dp2px(context, 8), 15)
                if (canvas != null) {
                    // The source rect covers the whole bitmap and the destination is the item's
                    // bounds, so each bitmap is scaled to fit its bounds.
                    canvas.drawBitmap(circleBitmap, Rect(0, 0, bitmap.width, bitmap.height), Rect(item.left, item.top, item.right, item.bottom), paint)
                }
            }
        }
    }

    /**
     * Always returns true, so the view keeps receiving the gesture through ACTION_UP.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.x
        val y = event?.y
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {

            }
            MotionEvent.ACTION_MOVE -> {

            }
            MotionEvent.ACTION_UP -> {
                var position: Int? = null
                items?.let {
                    var iterator = items!!.iterator()
                    var index = 0
                    for (item in iterator) {
                        // Edges count as hits, points with x or y at 0 never match, and where
                        // bounds overlap the item added first wins.
                        if (x!! > 0 && y!! > 0 && x >= item.left && x <= item.right && y >= item.top && y <= item.bottom) {
                            position = index
                            break
                        }
                        index++
                    }
                }
                if (position != null && position != -1) {
                    // The listener is called only when the hit item has a non-null entity; with no
                    // listener set, the tap is consumed silently.
                    if (items?.get(position!!)?.entity?.also {

                        } != null) {
                        onClickListener?.onAppClick(items?.get(position!!)?.entity!!)
                    }
                }
            }
        }
        return true
    }

    interface OnAppClickListener {
        /**
         * 点击应用Item
         */
        fun onAppClick(app: Apps)
    }

}
