package jr.yaodian.shortvideo.widget

import android.view.View

/** One overlay marked on the thumbnail strip: the view that shows its span and its state. */
class ThumbLineOverlay(@JvmField val overlayView: View) {
    @JvmField
    var state = 0
}
