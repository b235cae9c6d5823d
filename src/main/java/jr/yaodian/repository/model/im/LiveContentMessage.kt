package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *  弹幕消息
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LiveContentMessage(
    @Json(name = "type") override val type: Int,
    @Json(name = "content") val content: LiveRoomMessageContent,
    val isAnchor: Boolean = false,
    val isAdmin: Boolean = false
) : LiveMessageEntity(type)
