/*
 * Dictionary entry carrying GlobalVideoParams as its value; name and version pass to BaseDictItem.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonClass
import jr.yaodian.repository.model.video.GlobalVideoParams
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SdkDictItem(
    override val name: String,
    val value: GlobalVideoParams,
    override val version: Int
) : BaseDictItem(name, version)
