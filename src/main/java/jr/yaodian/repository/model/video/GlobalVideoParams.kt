package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 视频参数
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GlobalVideoParams(
    @Json(name = "denoise")
    val deNoise: Boolean = true,// 是否开启去噪,
    @Json(name = "encode_type")
    val encodeType: Int = 0,// 是否使用h264,
    @Json(name = "frames_space")
    val gop: Int = 30,// 视频的gop,
    @Json(name = "hardware_echo_remove")
    val hardwareEchoRemove: Boolean = true,// 是否默认开启硬件消除回音,
    @Json(name = "local_video_import_size")
    val localVideoImportSize: Int = 1,// 导入视频大小,
    @Json(name = "max_duration")
    val maxDuration: Int = 60,// 最大时长,
    @Json(name = "min_duration")
    val minDuration: Int = 5,// 导入视频最小时长,
    @Json(name = "pic_duration")
    val picDuration: Int = 3,// 图片导入的时长,
    @Json(name = "queen_beauty_mode")
    val useQueen: Boolean = true,// 是否使用皇后美颜,
    @Json(name = "trailer")
    val trailer: Boolean = false,// 是否开启预告片功能
    @Json(name = "version")
    val version: String? = "",
    @Json(name = "video_quality")
    val videoQuality: Int = 2,// 视频质量,
    @Json(name = "ratio_width")
    val ratioWidth: Int = 720,
    @Json(name = "ratio_height")
    val ratioHeight: Int = 1280,
    @Json(name = "transport_frequency")
    val transportFrequency: Int = 1,
    @Json(name = "transport_frequency_space")
    val transportFrequencySpace: Int = 0,
    @Json(name = "debug")
    val debug: Int = 0
) : Parcelable

/**
 * 视频最小合成时长
 * */
const val VIDEO_DEFAULT_MIN_DURATION = 2

/**
 * 视频最大合成时长
 * */
const val VIDEO_DEFAULT_MAX_DURATION = 60

/**
 * This is the data store key for video parameters; a new value leaves entries saved under the old
 * key unread.
 */
const val DATA_STORE_RECORD_VIDEO_PARAMS = "global_video_params"
