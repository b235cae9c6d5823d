package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @Description: 视频配置参数
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ReleaseVideoEntity(
    // 视频片段时长（最长）
    @Json(name = "upload_video_duration")
    val uploadVideoDuration: Int = 60,
    // 单次拍摄时长限制（最长）
    @Json(name = "shooting_duration")
    val shootingDuration: Int = 60,
    // 是否使用sdk合并视频
    @Json(name = "sdk_switch")
    val sdkSwitch:  Int = 0,
    // 视频时常（最长）
    @Json(name = "max_duration")
    val maxDuration:  Int = 60

):Parcelable
