/*
 * Holds a single collected-or-not flag, read from the JSON key is_collect and passable between
 * Android components as a Parcelable.
 */
package jr.yaodian.tv.data.model.rural

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(
    generateAdapter = true
)
@Parcelize
data class CollectionEntity(
    @Json(name = "is_collect")
    val isCollect : Boolean
) :Parcelable
