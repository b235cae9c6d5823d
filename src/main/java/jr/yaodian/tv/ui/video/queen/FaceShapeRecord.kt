/*
 * Holds an on/off flag and float parameters for face-shape adjustments, and can be written to a
 * Parcel. The fields declared with val cannot be changed after construction and stay 0 unless
 * passed in.
 */
package jr.yaodian.tv.ui.video.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceShapeRecord(
    var enableFaceShape: Boolean = false,
    var cutCheekParam: Float = 0.0f,
    var cutFaceParam: Float = 0.0f,
    var thinFaceParam: Float = 0.0f,
    var longFaceParam: Float = 0.0f,
    var lowerJawParam: Float = 0.0f,
    val higherJawParam: Float = 0.0f,
    var thinJawParam: Float = 0.0f,
    var thinMandibleParam: Float = 0.0f,
    var bigEyeParam: Float = 0.0f,
    var eyeAngle1Param: Float = 0.0f,
    var canthusParam: Float = 0.0f,
    val canthus1Param: Float = 0.0f,
    val eyeAngle2Param: Float = 0.0f,
    val eyeTDAngleParam: Float = 0.0f,
    var thinNoseParam: Float = 0.0f,
    var nosewingParam: Float = 0.0f,
    var nasalHeightParam: Float = 0.0f,
    val noseTipHeightParam: Float = 0.0f,
    var mouthWidthParam: Float = 0.0f,
    val mouthSizeParam: Float = 0.0f,
    var mouthHighParam: Float = 0.0f,
    var philtrumParam: Float = 0.0f,
    var hairLineParam: Float = 0.0f,
    var smileParam : Float = 0.0f
): Parcelable{

    /**
     * Divides by a Float so integer division cannot truncate, e.g. 50 gives 0.5 and 5 gives 0.05.
     */
    fun toRatio(paramInt : Int) : Float {
        return paramInt / 100.0f
    }
    /**
     * Same scaling with the sign flipped, e.g. 30 gives -0.3.
     */
    fun toNegativeRatio(paramInt : Int) : Float {
        return -1.0f * (paramInt / 100.0f)
    }
}
