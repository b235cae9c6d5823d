/*
 * Holds a named notification whose data field carries content already serialised as a JSON string.
 */
package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NotifyMessageEntity(
  @Json(name = "name") val name: String,
  /**
  Json 化的内容
   */
  @Json(name = "data")
  val data: String
) : Parcelable
