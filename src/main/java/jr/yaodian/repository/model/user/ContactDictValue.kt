/*
 * Parcelable pair of title and body strings, the element type of ContactDictItem's value list.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ContactDictValue(
    val title: String,
    val body: String
) : Parcelable
