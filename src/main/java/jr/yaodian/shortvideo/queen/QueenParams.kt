/*
 * Bundles the five effect records into one Parcelable, each defaulting to a new instance; only
 * faceShapeRecord can be reassigned.
 */
package jr.yaodian.shortvideo.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueenParams(
    val basicBeautyRecord: BasicBeautyRecord = BasicBeautyRecord(),
    val lutRecord: LUTRecord = LUTRecord(),
    val stickerRecord: StickerRecord = StickerRecord(),
    var faceShapeRecord: FaceShapeRecord = FaceShapeRecord(),
    val faceMakeupRecord: FaceMakeupRecord = FaceMakeupRecord()
) : Parcelable
