/*
 * An image URL with width and height, each nullable, mapped to Room columns and JSON keys of the
 * same names and made parcelable through Parcelize.
 */
package jr.yaodian.tv.data.model.login

import android.os.Parcelable
import androidx.room.ColumnInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ImageInfo(
  @ColumnInfo(name = "url") @Json(name = "url") val url: String?,
  @ColumnInfo(name = "width") @Json(name = "width") val width: Int?,
  @ColumnInfo(name = "height") @Json(name = "height") val height: Int?
) : Parcelable
