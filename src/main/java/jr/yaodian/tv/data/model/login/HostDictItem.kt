/*
 * A versioned, named list of HostDictValue entries; Moshi generates its JSON adapter and Parcelize
 * generates its parceling.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class HostDictItem(
    override val name: String,
    val value: List<HostDictValue>,
    override val version: Int
) : BaseDictItem(name, version)
