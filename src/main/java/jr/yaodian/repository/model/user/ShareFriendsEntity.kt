/*
 * Carries the nested srd_ext object of ShareEntity, with JSON names set by @Json and Parcelable
 * support from @Parcelize.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi finds ShareFriendsEntityJsonAdapter for this class by name; labels is the only property
 * with a default.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShareFriendsEntity(

        @Json(name = "type") val type: Int?,
        @Json(name = "source_id") val source_Id: String?,
        @Json(name = "sourceId") val sourceId: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "describe") val describe: String?,
        @Json(name = "url") val url: String?,
        @Json(name = "labels") val labels: List<String>? = null) : Parcelable
