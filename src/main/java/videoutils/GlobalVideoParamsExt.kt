package videoutils

import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import jr.yaodian.repository.model.video.GlobalVideoParams

/** 0: 3:4, 1: 1:1, 2: 9:16 (and any other ratio). */
fun GlobalVideoParams.getRatioType(): Int = when (ratioWidth.toDouble() / ratioHeight) {
    1.0 -> 1
    0.75 -> 0
    else -> 2
}

/** Any code outside 1..4 falls back to HD, the same as the default 2. */
fun GlobalVideoParams.toVideoQuality(): VideoQuality = when (videoQuality) {
    1 -> VideoQuality.SSD
    3 -> VideoQuality.SD
    4 -> VideoQuality.LD
    else -> VideoQuality.HD
}

/** Only 1 selects software encoding; every other value uses hardware. */
fun GlobalVideoParams.toVideoCodec(): VideoCodecs =
    if (encodeType == 1) VideoCodecs.H264_SOFT_OPENH264 else VideoCodecs.H264_HARDWARE
