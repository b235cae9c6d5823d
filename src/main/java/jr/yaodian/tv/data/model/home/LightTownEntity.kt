/*
 * Holds a uid and a lightTownId, both optional. The class is also Parcelable, so it can be passed
 * between Android components.
 */
package jr.yaodian.tv.data.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LightTownEntity(
    @Json(name = "uid")
    val uid: String?,
    @Json(name = "lightTownId")
    val lightTownId: String?
) : Parcelable
