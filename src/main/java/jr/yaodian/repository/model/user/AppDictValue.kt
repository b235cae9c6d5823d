/*
 * Pairs an app id with its detail page action URL, using snake_case JSON keys.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppDictValue(
    @Json(name = "app_id")
    val appId: String,
    @Json(name = "detail_page_action_url")
    val actionUrl: String
) : Parcelable
