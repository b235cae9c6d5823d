/*
 * Parcelable media item record whose twelve properties all have defaults, so Moshi can build it
 * from a partial or empty JSON object.
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so equality compares references and no copy or component
 * functions are generated.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class MediaInfos(
    @Json(name = "filePath")
    val filePath: String = "",
    @Json(name = "fileUri")
    val fileUri: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "thumbnailPath")
    val thumbnailPath: String = "",
    @Json(name = "thumbnailUri")
    val thumbnailUri: String = "",
    @Json(name = "mimeType")
    val mimeType: String = "",
    @Json(name = "startTime")
    val startTime: Long = 0L,
    @Json(name = "addTime")
    val addTime: Long = 0L,
    @Json(name = "duration")
    val duration: Int = 0,
    @Json(name = "isSquare")
    val isSquare: Boolean = false,
    @Json(name = "type")
    val type: Int = 0,
    @Json(name = "id")
    val id: Int = 0
) : Parcelable
