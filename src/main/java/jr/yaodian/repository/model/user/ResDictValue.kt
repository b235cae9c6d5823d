/*
 * Holds two optional image strings read from the JSON keys img_pub and img_free, and is
 * parcelable.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ResDictValue(
    @Json(name = "img_pub")
    val imgPub: String?,
    @Json(name = "img_free")
    val imgFree: String?,
) : Parcelable
