/*
 * Pairs a required event string with a required context string, usable as a Parcelable and as
 * JSON.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShareSettingCallbackEntity(
        @Json(name = "event")
        val event: String,
        @Json(name = "context")
        val context: String
) : Parcelable
