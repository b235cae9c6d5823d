/*
 * Parcelable, Moshi-serializable play entry: url is the only required non-null field, and five
 * String fields default to empty strings when omitted.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PlayEntity(
    val index: Int?,
    val params: List<ParamsEntity>?,
    val url: String,
    val bizId: String? = "",
    val channelCode: String? = "",
    val cid: String? = "",
    val titleCid: String? = "",
    val extends: String? = ""
) : Parcelable
