/*
 * Defines the kicked-out live message, pairing its type with a required nested
 * LiveKickedOutMessageContent; it is parcelable.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveKickedOutMessage(
        @Json(name = "type")
        override val type: Int,
        @Json(name = "content")
        val content: LiveKickedOutMessageContent
) : LiveMessageEntity(type)
