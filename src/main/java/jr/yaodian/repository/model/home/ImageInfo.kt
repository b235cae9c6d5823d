/*
 * Holds an image's url and pixel size; it is decodable from JSON by Moshi, parcelable, and uses
 * Room column names that match its JSON keys.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import androidx.room.ColumnInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImageInfo(
    @ColumnInfo(name = "url")
    @Json(name = "url") val url: String?,
    @ColumnInfo(name = "width")
    @Json(name = "width") val width: Int?,
    @ColumnInfo(name = "height")
    @Json(name = "height")val height: Int?
) : Parcelable
