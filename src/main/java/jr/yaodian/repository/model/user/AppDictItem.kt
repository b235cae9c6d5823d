/*
 * Named, versioned dictionary entry holding a list of app values, parcelable and serialized by
 * Moshi.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AppDictItem(
    override val name: String,
    val value: List<AppDictValue>,
    override val version: Int
) : BaseDictItem(name, version)
