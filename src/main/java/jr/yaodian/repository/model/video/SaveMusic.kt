/*
 * Holds a single mutable flag, serialized as is_collection, which defaults to false.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SaveMusic(
    @Json(name = "is_collection")
    var isCollection:Boolean = false
): Parcelable
