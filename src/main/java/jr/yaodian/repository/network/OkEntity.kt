/*
 * A success flag decoded from the JSON key ok.
 */
package jr.yaodian.repository.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OkEntity(
  @Json(name = "ok")
  val success: Boolean
)
