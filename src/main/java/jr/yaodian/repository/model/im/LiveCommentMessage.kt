/*
 * Live comment message: a type code handed to the base class plus an optional comment option
 * payload.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveCommentMessage(
    @Json(name = "type") override val type: Int,
    val option: LiveCommentOptionMessage?
) : LiveMessageEntity(type)
