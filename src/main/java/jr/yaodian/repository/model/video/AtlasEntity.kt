/*
 * Holds url, cover and sort values, each with a default, readable by Moshi and passable as a
 * Parcelable.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AtlasEntity(
    val url: String = "",
    val cover: Int = 0,
    val sort: Int = 0
) : Parcelable
