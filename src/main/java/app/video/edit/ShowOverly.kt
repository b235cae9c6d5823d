package app.video.edit

import android.widget.FrameLayout

import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.shortvideo.widget.OverlayThumbLineBar

/**
 * Bundles a position, its audio materials (entries may be null) and target views.
 */
data class ShowOverly(
    var position: Int,
    var data: MutableList<AudioMaterialEntity?>,
    var thumbLineBar: OverlayThumbLineBar,
    var container: FrameLayout
)
