/*
 * Holds a medal's integer id and image string, both required, read from JSON keys id and image.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentMedalEntity (@Json(name = "id")
    val id: Int,
    @Json(name = "image")
    val image: String)
