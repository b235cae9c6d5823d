/*
 * Live-room message with a type and a required LiveMessageUserList payload, mapped to the JSON
 * keys "type" and "content".
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveUpdateMemberListMessage(
    @Json(name = "type")
    override val type: Int,

    @Json(name = "content")
    val content: LiveMessageUserList
) : LiveMessageEntity(type)
