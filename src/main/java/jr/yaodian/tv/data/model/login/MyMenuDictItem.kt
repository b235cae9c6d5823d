/*
 * Menu dictionary entry that holds a list of MyMenuDictValue items and passes its name and version
 * to BaseDictItem's constructor.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyMenuDictItem(
    override val name: String,
    val value: List<MyMenuDictValue>,
    override val version: Int
) : BaseDictItem(name,version)
