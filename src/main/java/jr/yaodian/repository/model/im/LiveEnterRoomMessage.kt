package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *  进入直播间
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LiveEnterRoomMessage(
    @Json(name = "type") override val type: Int,
    @Json(name = "content") val content: LiveRoomMessageContent
) : LiveMessageEntity(type)
