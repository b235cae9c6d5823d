/*
 * Integer position and size given as x, y, w and h, parcelable so it can travel in a Bundle or an
 * Intent.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Style(
    @Json(name = "x") var x: Int,
    @Json(name = "y") var y: Int,
    @Json(name = "w") var w: Int,
    @Json(name = "h") var h: Int
): Parcelable
