/*
 * Live-room message with a type and a required LiveNormalMessageContent payload, mapped to the
 * JSON keys "type" and "content".
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveUpdateMemberCountMessage(
    @Json(name = "type")
    override val type: Int,

    @Json(name = "content")
    val content: LiveNormalMessageContent
) : LiveMessageEntity(type)
