package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 点赞数量
 */

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveLikeCountMessage(
    @Json(name = "type")
    override val type: Int,
    @Json(name = "count")
    val count: Int
) : LiveMessageEntity(type = type)
