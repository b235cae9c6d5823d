/*
 * Holds one media folder's id, name, count and first image path; Moshi maps it by the JSON names
 * given, and it can be passed in an Android Parcel.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LocalMediaFolderEntity(@Json(name = "folderId") val folderId: Long,
                                  @Json(name = "name") val name: String,
                                  @Json(name = "count") val count: Int,
                                  @Json(name = "firstImagePath") val firstImagePath: String) :
    Parcelable
