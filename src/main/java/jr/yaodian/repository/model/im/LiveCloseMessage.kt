/*
 * Live close message carrying just a type code, which it hands to its base class.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveCloseMessage(
    @Json(name = "type") override val type: Int
) : LiveMessageEntity(type)
