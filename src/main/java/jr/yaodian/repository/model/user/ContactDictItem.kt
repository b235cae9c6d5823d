/*
 * Parcelable, Moshi-serializable item that overrides the base name and version and adds a list of
 * ContactDictValue entries.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ContactDictItem(
    override val name: String,
    val value: List<ContactDictValue>,
    override val version: Int
) : BaseDictItem(name, version), Parcelable
