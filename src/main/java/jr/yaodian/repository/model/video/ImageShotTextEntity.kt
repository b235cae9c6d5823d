/*
 * Parcelable record for a generated Moshi adapter: mode defaults to 1 and is passed to
 * ReleaseMode, word_num defaults to 200, and the nullable style has no default.
 */
package jr.yaodian.repository.model.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageShotTextEntity(
    override val mode: Int = 1,
    @Json(name = "word_num")
    val wordNum: Int? = 200,
    @Json(name = "style")
    val style: String?,
) : ReleaseMode(mode) {
}
