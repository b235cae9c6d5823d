/*
 * Pairs a nullable skipUrl string, defaulting to empty, with a nullable canShare flag, defaulting
 * to true, for Moshi and Parcelable use.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SwitchItemEntity(
    @Json(name = "skipUrl")
    val skipUrl: String? = "",

    @Json(name = "canShare")
    val canShare: Boolean? = true
) : Parcelable
