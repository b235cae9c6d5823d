/*
 * Defines the forced-shutdown live message, which has a required type, reason and content and an
 * optional duration, and is parcelable.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveForcedShutdownMessage(
        @Json(name = "type")
        override val type: Int,
        val reason: String,
        val content: String,
        val duration: Int?
) : LiveMessageEntity(type)
