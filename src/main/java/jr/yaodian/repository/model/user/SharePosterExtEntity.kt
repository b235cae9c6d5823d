/*
 * Holds poster settings that Moshi reads under the @Json key names and that can be written to a
 * Parcel; tips and api are required.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class SharePosterExtEntity(
    @Json(name = "createPoseter_tips") public val tips: String,
    @Json(name = "createPoster_api") public val api: String,
    @Json(name = "createPoster_timeout") public val timeout: Int?,
    @Json(name = "share_extends") public val extends: String?
): Parcelable
