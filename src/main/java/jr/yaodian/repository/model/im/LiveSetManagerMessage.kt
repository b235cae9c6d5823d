/*
 * Live-room message whose user may be null and whose admin flag is an integer; isAdmin is true
 * only when admin equals 1.
 */
package jr.yaodian.repository.model.im

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveSetManagerMessage(
    @Json(name = "type")
    override val type: Int,
    val user: LiveMessageUserInfo?, val admin: Int
) : LiveMessageEntity(type) {
  @IgnoredOnParcel
  val isAdmin: Boolean
    get() = admin == 1
}
