/*
 * Holds video recording and editing settings that are read from JSON under the @Json names and
 * passed between Android components as a Parcelable; every property has a default, so a partial
 * object still builds. The helper methods turn the raw numbers into values for the Aliyun
 * short-video SDK: a millisecond limit, a ratio code, a VideoQuality and a VideoCodecs.
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcelable
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 全局视频参数
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GlobalVideoParams (

    /**
     * 降噪 枚举： true-开启，false-关闭
     */
    @Json(name = "denoise")
    val deNoise: Boolean = true,

    /**
     * 编码类型 枚举：0-硬编，1-软编，其他-硬编
     */
    @Json(name = "encode_type")
    val encodeType: Int = 0,

    /**
     * 关键帧间隔
     */
    @Json(name = "frames_space")
    val gop: Int = 30,

    /**
     * 硬件回声消除 枚举： true-开启，false-关闭
     */
    @Json(name = "hardware_echo_remove")
    val hardwareEchoRemove: Boolean = true,

    /**
     * 本地视频导入大小限制
     */
    @Json(name = "local_video_import_size")
    val localVideoImportSize: Int = 1,

    /**
     * 最大视频时长/秒
     */
    @Json(name = "max_duration")
    val maxDuration: Int = 60,

    /**
     * 最小视频时长/秒
     */
    @Json(name = "min_duration")
    val minDuration: Int = 5,

    /**
     * 照片时间/秒
     */
    @Json(name = "pic_duration")
    val picDuration: Int = 3,

    /**
     * 美颜模式 枚举： true-开启，false-关闭
     */
    @Json(name = "queen_beauty_mode")
    val useQueen: Boolean = true,

    /**
     * 片头 枚举： true-开，false-关
     */
    @Json(name = "trailer")
    val trailer: Boolean = false,

    /**
     * 编辑版本
     */
    @Json(name = "version")
    val version: String? = "",

    /**
     * 视频质量
     */
    @Json(name = "video_quality")
    val videoQuality: Int = 2,

    /**
     * 录制宽度
     */
    @Json(name = "ratio_width")
    val ratioWidth: Int = 720,

    /**
     * 录制高度
     */
    @Json(name = "ratio_height")
    val ratioHeight: Int = 1280,

    /**
     * 是否传送声浪
     */
    @Json(name = "transport_frequency")
    val transportFrequency: Int = 1,

    /**
     * 传送声浪频率
     */
    @Json(name = "transport_frequency_space")
    val transportFrequencySpace: Int = 0

): Parcelable {

    /**
     * 最大视频时长/毫秒
     */
    fun getMaxDurationMillis() = maxDuration.toLong() * 1000

    /**
     * 0:3/4 1:1/1 2:9/16
     */
    fun getRatioType(): Int {
        // The quotient is compared by exact Double equality. 720x720 gives 1.0 and code 1, and
        // 960x1280 gives 0.75 and code 0. The default 720x1280 gives 0.5625 and falls to 2, and a
        // ratioHeight of 0 gives Infinity or NaN, which also falls to 2.
        return when (ratioWidth.toDouble() / ratioHeight) {
            1.0 -> {
                1
            }
            0.75 -> {
                0
            }
            else -> {
                2
            }
        }
    }

    /**
     * Codes 1 to 4 pick SSD, HD, SD and LD in turn; any other code falls back to HD, the same
     * result as the default 2.
     */
    fun toVideoQuality(): VideoQuality = when (videoQuality) {
        1 -> VideoQuality.SSD
        2 -> VideoQuality.HD
        3 -> VideoQuality.SD
        4 -> VideoQuality.LD
        else -> VideoQuality.HD
    }

    /**
     * Only 1 selects the OpenH264 software encoder; 0 and every other value select the hardware
     * encoder.
     */
    fun toVideoCodecs(): VideoCodecs = when (encodeType) {
        0 -> VideoCodecs.H264_HARDWARE
        1 -> VideoCodecs.H264_SOFT_OPENH264
        else -> VideoCodecs.H264_HARDWARE
    }

}
