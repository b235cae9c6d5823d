package jr.yaodian.shortvideo.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The thumbnail strip of the overlay (sticker) editor: the strip and the overlays marked on it,
 * each with its own view in the strip.
 */
class OverlayThumbLineBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThumbLineBar(context, attrs) {
    @JvmField
    val overlays: MutableList<ThumbLineOverlay> = mutableListOf()
}
