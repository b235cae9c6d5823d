/*
 * Pairs a nullable uid and lightTownId that Moshi reads from JSON and that can be passed between
 * Android components as a Parcelable.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LightTownEntity(
    @Json(name = "uid") val uid: String?,
    @Json(name = "lightTownId") val lightTownId: String?
) : Parcelable
