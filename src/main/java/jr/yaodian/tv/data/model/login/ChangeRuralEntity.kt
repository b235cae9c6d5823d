/*
 * Wraps the integer change_rural JSON value as a required count.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeRuralEntity(
    @Json(name = "change_rural") val changeRuralCount: Int
)
