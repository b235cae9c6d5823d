/*
 * Avatar record with an id and an avatar string; isSelected falls back to false when its JSON key
 * is absent.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarEntity(
    @Json(name = "id")
    val id:Int,
    @Json(name = "avatar")
    val avatar:String,

    @Json(name= "isSelected")
    var isSelected: Boolean = false
)
