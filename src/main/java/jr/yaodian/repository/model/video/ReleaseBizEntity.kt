/*
 * Carries the app, activity, callback URL and extra data for a release, mapped to snake_case JSON
 * keys.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ReleaseBizEntity(
    @Json(name = "app_id")
    val appId: String,
    @Json(name = "activity_id")
    var activityId: String,
    @Json(name = "callback_url")
    var callbackUrl: String?,
    @Json(name = "extend")
    var extend: String?
):Parcelable
