package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *@description: 直播间信息变更的消息
 **/
@JsonClass(generateAdapter = true)
@Parcelize
data class LiveChangeRoomInfoMessage(
    @Json(name = "type")
    override val type: Int,
    @Json(name = "content")
    val content: LiveNormalMessageContent,
) : LiveMessageEntity(type)
