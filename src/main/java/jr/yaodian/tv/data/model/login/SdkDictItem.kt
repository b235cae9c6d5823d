/*
 * Parcelable dictionary entry whose name and version go to BaseDictItem, with a GlobalVideoParams
 * value.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonClass
import jr.yaodian.tv.data.model.video.GlobalVideoParams
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SdkDictItem(
    override val name: String,
    val value: GlobalVideoParams,
    override val version: Int
): BaseDictItem(name, version)
