/*
 * Dictionary entry pairing a name and version with a ResDictValue payload, parcelable and
 * Moshi-generated.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ResDictItem(
    override val name: String,
    val value: ResDictValue,
    override val version: Int
) : BaseDictItem(name, version)
