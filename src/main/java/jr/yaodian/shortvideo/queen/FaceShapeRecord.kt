/*
 * Holds one on/off flag and a set of float strengths for face-shape adjustments, all starting off
 * or at 0f, and can be passed between Android components as a Parcelable. Two helpers turn integer
 * values into floats on a hundredth scale.
 */
package jr.yaodian.shortvideo.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceShapeRecord(
    // 开关
    var enableFaceShape: Boolean = false,
    // 瘦脸-方形脸
    var cutCheekParam: Float = 0f,
    // 瘦脸-椭圆脸
    var cutFaceParam: Float = 0f,
    // 瘦脸-大众脸
    var thinFaceParam: Float = 0f,
    // 瘦脸-长脸
    var longFaceParam: Float = 0f,

    // 下窄脸
    var lowerJawParam: Float = 0f,
    // 上窄脸
    var higherJawParam: Float = 0f,
    // V脸
    var thinJawParam: Float = 0f,
    // 小颌骨
    var thinMandibleParam: Float = 0f,

    // 大眼
    var bigEyeParam: Float = 0f,
    // 下眼角
    var eyeAngle1Param: Float = 0f,
    // 倾斜眼角
    var canthusParam: Float = 0f,
    // 圆眼角
    var canthus1Param: Float = 0f,
    // 上眼角
    var eyeAngle2Param: Float = 0f,
    // 眼距
    var eyeTDAngleParam: Float = 0f,

    // 鼻梁
    var thinNoseParam: Float = 0f,
    // 鼻翼
    var nosewingParam: Float = 0f,
    // 鼻子长度
    var nasalHeightParam: Float = 0f,
    // 鼻头
    var noseTipHeightParam: Float = 0f,

    // 嘴型
    var mouthWidthParam: Float = 0f,
    // 嘴唇
    var mouthSizeParam: Float = 0f,
    // 嘴角
    var mouthHighParam: Float = 0f,
    // 人中
    var philtrumParam: Float = 0f,

    // 发际线
    var hairLineParam: Float = 0f,
    // 大小脸
    var smileParam: Float = 0f
) : Parcelable {

    /**
     * Divides by 100 with no clamping, so 50 gives 0.5f and 150 gives 1.5f.
     */
    fun toFloat(parameter: Int): Float {
        return parameter.toFloat() / 100.toFloat()
    }

    /**
     * Same scaling, then negated: 30 gives -0.3f, and -30 gives 0.3f.
     */
    fun toNegFloat(parameter: Int): Float {
        return (parameter.toFloat() / 100.toFloat()) * -1
    }
}
