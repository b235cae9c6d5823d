package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 点赞信息
 */

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveLikeMessage(
    @Json(name = "type")
    override val type: Int,
    @Json(name = "content")
    val content: LiveNormalMessageContent?
) : LiveMessageEntity(type = type)
