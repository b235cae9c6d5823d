package beauty

import jr.yaodian.shortvideo.queen.BasicBeautyRecord
import jr.yaodian.shortvideo.queen.FaceShapeRecord

/**
 * One row of the record screen's beauty panels: its icon and name, whether it is picked, the
 * preset record it applies, and the slider's value, range and kind.
 */
class BeautyItem(
    val imageRes: Int,
    val text: String = "",
    var selected: Boolean = false,
    val faceShapeRecord: FaceShapeRecord? = null,
    val record: BasicBeautyRecord? = null
) {
    var value = 0f
    var defaultValue = 0f
    var maxValue = 1f
    var minValue = 0f
    var type = 0
    var progress = 0f
    var level = 0f
}
