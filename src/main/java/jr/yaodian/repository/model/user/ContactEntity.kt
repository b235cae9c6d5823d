/*
 * Holds one contact as read from and written to JSON under snake_case keys and passed between
 * Android components as a Parcelable; policy and source default to 0.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ContactEntity(
  @Json(name = "uid") val uid: String,
  @Json(name = "comment") val comment: String,
  @Json(name = "policy") val policy: Int? = 0,
  @Json(name = "source") val source: Int? = 0,
  @Json(name = "create_time") val createTime: Long,
) : Parcelable
