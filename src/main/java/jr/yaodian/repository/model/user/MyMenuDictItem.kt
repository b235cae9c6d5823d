/*
 * Holds a named, versioned menu dictionary entry whose value is a list of MyMenuDictValue items,
 * with name and version passed on to BaseDictItem.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MyMenuDictItem(
    override val name: String,
    val value: List<MyMenuDictValue>,
    override val version: Int
) : BaseDictItem(name, version)
