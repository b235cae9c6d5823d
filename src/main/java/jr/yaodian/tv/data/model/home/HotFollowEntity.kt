/*
 * Holds a followed user's profile fields, their top videos and two mutable flags. It is read from
 * JSON through a generated Moshi adapter and can be passed between Android components as a
 * Parcelable.
 */
package jr.yaodian.tv.data.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jr.yaodian.tv.data.model.video.VideoEntity
import kotlinx.parcelize.Parcelize

/**
 * Keys absent from the JSON take the defaults: uid is 0, town_region is the string "0", and both
 * flags are false.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class HotFollowEntity (
      @Json(name = "avatar") val avatar: String?,
      @Json(name = "expired") val expired: Boolean?,
      @Json(name = "latitude") val latitude: Int?,
      @Json(name = "longitude") val longitude: Int?,
      @Json(name = "top_videos") val topVideos: List<VideoEntity>?,
      @Json(name = "uid") val uid: Int = 0,
      @Json(name = "town_region") val townRegion: String = "0",
      @Json(name = "username") val username: String?,
      @Json(name = "name")val name:String?,
      @Json(name = "is_status")var isStatus: Boolean = false,
      @Json(name = "is_collect")var isCollect: Boolean = false) :Parcelable{
}
