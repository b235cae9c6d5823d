/*
 * Video settings parsed from JSON and parcelable; any argument left out at construction defaults
 * to 60, 60 and 0.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VideoDictValue(
    @Json(name = "upload_video_duration") val uploadVideoDuration: Int = 60,
    @Json(name = "shooting_duration") val shootingDuration: Int = 60,
    @Json(name = "sdk_switch") val sdkSwitch: Int = 0,
) : Parcelable
