/*
 * Holds one set of basic beauty-filter settings as mutable switches and float strengths, with
 * defaults such as 0.3 whitening and 0.6 skin buffing. @Parcelize generates the Parcelable code,
 * so a record can be put into a Bundle or Intent.
 */
package jr.yaodian.tv.ui.video.queen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so BasicBeautyRecord() gives the default settings and callers can
 * override single values by name.
 */
@Parcelize
data class BasicBeautyRecord(
    var enableSkinWhiting: Boolean = true,
    var skinWhitingParam: Float = 0.3f,
    var enableSkinBuffing: Boolean = true,
    var skinBuffingParam: Float = 0.6f,
    var skinSharpenParam: Float = 0.2f,
    var enableFaceBuffing: Boolean = true,
    var faceBuffingPouchParam: Float = 0.3f,
    var faceBuffingNasolabialFoldsParam: Float = 0.3f,
    var faceBuffingWhiteTeeth: Float = 0.2f,
    var enableFaceBuffingLipstick: Boolean = true,
    var faceBuffingLipstick: Float = 0.15f,
    var faceBuffingBlush: Float = 0.15f,
    var faceBuffingBrightenEye: Float = 0.2f,
    var skinRedParam: Float = 0.3f,
    var faceBuffingLipstickColorParams: Float = 0.0f,
    var faceBuffingLipstickGlossParams: Float = 0.0f,
    var faceBuffingLipstickBrightnessParams: Float = 0.0f
) : Parcelable
