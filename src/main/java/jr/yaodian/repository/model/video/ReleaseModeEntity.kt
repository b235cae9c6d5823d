/*
 * Holds four optional release content shapes, each mapped to its own JSON key. Any of them may be
 * null, and the object can be passed as a Parcelable.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ReleaseModeEntity(
    @Json(name = "image_long_text") val imageLongText: ImageLongTextEntity?,
    @Json(name = "image_short_text") val imageShortText: ImageShotTextEntity?,
    @Json(name = "image_set") val imageSet: ImageSetEntity?,
    @Json(name = "short_video") val shortVideo: ShortVideoEntity?
) : Parcelable
