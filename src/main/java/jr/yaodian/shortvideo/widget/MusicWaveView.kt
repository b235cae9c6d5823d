package jr.yaodian.shortvideo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The music cut panel's wave: one bar per sample (each 0..1 of the view's height), drawn 8 px
 * apart between the two side paddings. displayTime is the length that may be cut, totalTime the
 * track's length (both in ms); widthRatio is the width in px that the cut length spans.
 */
class MusicWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var displayTime = 0
    var totalTime = 0
    var widthRatio = context.resources.displayMetrics.widthPixels
    var padding = context.resources.displayMetrics.widthPixels / 2
    var layoutWidth = 0
    var layoutHeight = 0
    var samples: FloatArray = FloatArray(0)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 4f
    }

    /** The width of the wave itself, without the side paddings. */
    fun getMusicLayoutWidth(): Int = layoutWidth - padding * 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = height / 2f
        samples.forEachIndexed { i, s ->
            val x = padding + i * 8f + 4f
            val half = s * height / 2f
            canvas.drawLine(x, centre - half, x, centre + half, paint)
        }
    }
}
