/*
 * Deal ID and two URLs, read from JSON by a Moshi-generated adapter and passable between Android
 * components as a Parcelable.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ReleaseResultEntity(
    @Json(name = "dealId")
    var dealId: String,
    @Json(name = "genUrl")
    var genUrl: String,
    @Json(name = "dealUrl")
    var dealUrl: String
) : Parcelable
