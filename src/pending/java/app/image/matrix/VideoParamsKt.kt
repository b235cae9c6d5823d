/*
 * Maps the display rotation and the integer settings of GlobalVideoParams onto degrees and onto
 * the video SDK's quality, ratio and codec types, with a default for unknown values.
 */
package app.image.matrix

import android.app.Activity
import android.view.Surface
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import jr.yaodian.repository.model.video.GlobalVideoParams

fun getDisplayRotation(activity: Activity) =
    when (@Suppress("DEPRECATION") activity.windowManager.defaultDisplay.rotation) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }

val GlobalVideoParams.videoQuality: VideoQuality
    get() = when (getVideoQuality()) {
        1 -> VideoQuality.SSD
        2 -> VideoQuality.HD
        3 -> VideoQuality.SD
        4 -> VideoQuality.LD
        else -> VideoQuality.HD
    }

// 3:4 -> 0, 1:1 -> 1, anything else (including 9:16) -> 2
val GlobalVideoParams.ratioType: Int
    get() =
        when (ratioWidth.toDouble() / ratioHeight) {
            // The comparison is an exact double match, so 3:4 and 6:8 both give 0.75, and a zero
            // height gives infinity or NaN and lands in 2.
            0.75 -> 0
            1.0 -> 1
            else -> 2
        }

val GlobalVideoParams.videoCodec: VideoCodecs
    get() = when (getEncodeType()) {
        0 -> VideoCodecs.H264_HARDWARE
        1 -> VideoCodecs.H264_SOFT_OPENH264
        else -> VideoCodecs.H264_HARDWARE
    }
