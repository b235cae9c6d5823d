/*
 * Names a versioned list of ReleaseDictValue entries, passing name and version up to BaseDictItem.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReleaseDictItem(
    override val name: String,
    val value: List<ReleaseDictValue>,
    override val version: Int
) : BaseDictItem(name, version)
