package crop

import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs

/**
 * What the video crop screen is started with: the source file, how its frame is cut (type is the
 * ratio: 0 is 4:3, 1 square, 2 16:9, 3 the source's own ratio), the output size and encoding, and
 * whether a confirm without changes hands the source back as it is (action 1) or crops (0).
 */
class AlivcCropInputParam {
    var sourcePath: String? = null
    var type = 2
    var resolutionMode = 3
    var displayMode: VideoDisplayMode = VideoDisplayMode.SCALE
    var videoQuality: VideoQuality = VideoQuality.HD
    var videoCodec: VideoCodecs = VideoCodecs.H264_HARDWARE
    var gop = 250
    var frameRate = 30
    var action = 0
    var minCropDuration = 2000
    var isUseGPU = false
}
