/*
 * Holds a user's space brief text, parcelable on Android and read from the JSON key "brief" by
 * Moshi.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SpaceEntity(
    /**
     * 简介
     */
    @Json(name = "brief")
    var brief: String = ""
) : Parcelable
