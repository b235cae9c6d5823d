package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *@description: 直播间禁止发言消息
 **/
@JsonClass(generateAdapter = true)
@Parcelize
data class LiveBannedMeMessage(
    @Json(name = "type")
    override val type: Int,
    @Json(name = "content")
    val content: LiveNormalMessageContent
) : LiveMessageEntity(type) {
}
