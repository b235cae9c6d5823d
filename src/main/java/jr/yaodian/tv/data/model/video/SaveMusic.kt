/*
 * Holds one flag, isCollection, under the JSON key "is_collection"; it is false when that key is
 * absent.
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SaveMusic(
        @Json(name = "is_collection") var isCollection: Boolean = false
) : Parcelable
