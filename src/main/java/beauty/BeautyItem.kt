package beauty

import jr.yaodian.shortvideo.queen.BasicBeautyRecord
import jr.yaodian.shortvideo.queen.FaceShapeRecord

/**
 * One row of the record screen's beauty lists: an icon and a name, whether it is selected, and
 * either a preset record or an adjustable value with its range and the parameter type it sets.
 */
class BeautyItem(
    val imageRes: Int,
    val text: String = "",
    var selected: Boolean = false,
    var record: BasicBeautyRecord? = null,
    var faceShapeRecord: FaceShapeRecord? = null
) {
    var level = 0f
    var progress = 0f
    var value = 0f
    var defaultValue = 0f
    var maxValue = 1f
    var minValue = 0f
    var type = 0
}
