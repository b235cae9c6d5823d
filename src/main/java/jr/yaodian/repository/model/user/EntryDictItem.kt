/*
 * A named, versioned dictionary entry with a list of EntryDictValue items; name and version also
 * go to BaseDictItem.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EntryDictItem(
    override val name: String,
    val value: List<EntryDictValue>,
    override val version: Int
) : BaseDictItem(name, version), Parcelable
