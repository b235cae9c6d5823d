package jr.yaodian.shortvideo.widget

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.aliyun.svideosdk.editor.AliyunIEditor
import com.aliyun.svideosdk.editor.AliyunPasterController

/**
 * One overlay (sticker) placed in the editor: its view over the preview, its paster in the editor
 * and its mark on the overlay dialog's thumbnail strip. It is shown from its start time (the
 * playhead when it was added) to the end of the video. While it is edited and the player is inside
 * its span it can be dragged; completeEdit fixes it. The view's delete button
 * (app.list.ClickListener) removes all three.
 */
class PasterItem(
    @JvmField val view: AliyunPasterWithImageView,
    @JvmField val controller: AliyunPasterController?,
    @JvmField val thumbLineBar: OverlayThumbLineBar?,
    private val editor: AliyunIEditor
) {
    @JvmField
    var removed = false

    @JvmField
    var overlay: ThumbLineOverlay? = null

    val isRemoved get() = removed

    var isDisabled = false
        private set

    /** Shows the overlay's image and marks its span on the strip. */
    fun attach() {
        val paster = controller ?: return
        view.showImage(paster.source.path)
        val total = editor.getStreamDuration()
        if (paster.duration <= 0) paster.duration = total - paster.pasterStartTime
        val bar = thumbLineBar ?: return
        if (total <= 0) return
        val mark = View(view.context).apply { setBackgroundColor(MARK_COLOR) }
        val lp = FrameLayout.LayoutParams(
            (bar.width * paster.duration / total).toInt(),
            (4 * view.resources.displayMetrics.density).toInt(),
            Gravity.BOTTOM or Gravity.START
        )
        lp.leftMargin = (bar.width * paster.pasterStartTime / total).toInt()
        bar.addView(mark, lp)
        overlay = ThumbLineOverlay(mark).also { bar.overlays.add(it) }
    }

    fun isActiveAt(position: Long): Boolean {
        val paster = controller ?: return false
        return !removed && position >= paster.pasterStartTime && position <= paster.pasterStartTime + paster.duration
    }

    fun isVisibleAt(position: Long) = isActiveAt(position)

    fun containsPoint(x: Float, y: Float) = view.contains(x, y)

    fun moveBy(dx: Float, dy: Float) = view.moveBy(dx, dy)

    fun setVisibility(visibility: Int) {
        view.visibility = visibility
    }

    fun completeEdit() {
        isDisabled = true
        view.setEditing(false)
    }

    private companion object {
        val MARK_COLOR = Color.parseColor("#FFC107")
    }
}
