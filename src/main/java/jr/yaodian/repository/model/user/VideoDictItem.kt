/*
 * A named, versioned dictionary entry whose value carries video settings; it can be parcelled.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VideoDictItem(
    override val name: String,
    val value: VideoDictValue,
    override val version: Int,
) : BaseDictItem(name, version)
