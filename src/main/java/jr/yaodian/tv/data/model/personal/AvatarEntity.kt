/*
 * Describes one avatar choice; id and avatar are required, while mutable isSelected defaults to
 * false.
 */
package jr.yaodian.tv.data.model.personal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarEntity(
  @Json(name = "id") val id: Int,
  @Json(name = "avatar") val avatar: String,
  @Json(name = "isSelected") var isSelected: Boolean = false
)
