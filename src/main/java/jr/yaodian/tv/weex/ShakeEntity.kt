/*
 * Holds two required strings, shakeImg and sound, read from JSON keys of the same names, and can
 * be passed between components as a Parcelable.
 */
package jr.yaodian.tv.weex

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShakeEntity(
    @Json(name = "shakeImg")
    val shakeImg: String,
    @Json(name = "sound")
    val sound: String
) : Parcelable
