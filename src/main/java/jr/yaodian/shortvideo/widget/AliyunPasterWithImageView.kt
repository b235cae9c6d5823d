package jr.yaodian.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import jr.yaodian.shortvideo.R
import java.io.File

/**
 * The view of one overlay (sticker) over the editor's preview (layout alivc_editor_view_paster_gif):
 * its image in a framed box that can be dragged, with the delete button in the box's corner while
 * it is being edited. Coordinates are the preview container's, which this view fills.
 */
class AliyunPasterWithImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val box: View get() = findViewById(R.id.qupai_overlay_content_frame)

    /** Shows the file at path; an unpacked material is a folder, and its first image stands for it. */
    fun showImage(path: String?) {
        val file = File(path ?: return)
        val image = if (file.isDirectory) {
            file.listFiles()?.filter { it.extension.lowercase() in IMAGE_TYPES }?.minOrNull()
        } else file
        Glide.with(this).load(image).into(findViewById<ImageView>(R.id.qupai_overlay_content_animation))
    }

    fun moveBy(dx: Float, dy: Float) {
        box.translationX += dx
        box.translationY += dy
    }

    fun contains(x: Float, y: Float): Boolean {
        val b = box
        return x >= b.x && x <= b.x + b.width && y >= b.y && y <= b.y + b.height
    }

    /** While editing the box has its frame and delete button; a finished overlay shows its image alone. */
    fun setEditing(editing: Boolean) {
        box.setBackgroundResource(if (editing) R.drawable.record_paster_frame else 0)
        findViewById<View>(R.id.qupai_btn_edit_overlay_animation).visibility = if (editing) VISIBLE else GONE
    }

    private companion object {
        val IMAGE_TYPES = setOf("gif", "png", "webp", "jpg", "jpeg")
    }
}
