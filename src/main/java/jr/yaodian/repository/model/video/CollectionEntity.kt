/*
 * Parcelable holder, mapped by Moshi, for one boolean read from the JSON key is_collect.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CollectionEntity(
    @Json(name = "is_collect") val isCollect: Boolean
) : Parcelable
