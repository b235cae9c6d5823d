package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 用户退出信息
 */

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveLeaveRoomMessage(
    @Json(name = "type")
    override val type: Int,
    @Json(name = "content")
    val content: LiveRoomMessageContent
) : LiveMessageEntity(type = type)
