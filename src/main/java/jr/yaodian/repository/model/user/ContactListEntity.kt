/*
 * Pairs a contact list version string with its contacts for JSON and Parcelable transport; both
 * fields are required.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ContactListEntity(
  @Json(name = "contact_ver") val contactVer: String,
  @Json(name = "contact_list") val contactList: List<ContactEntity>,
) : Parcelable
