/*
 * Parcelable dictionary entry whose name and version go to BaseDictItem and whose value is a
 * VideoDictValue.
 */
package jr.yaodian.tv.data.model.login

import jr.yaodian.repository.model.user.VideoDictValue
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoDictItem(
    override val name: String,
    val value: VideoDictValue,
    override val version: Int
): BaseDictItem(name, version)
