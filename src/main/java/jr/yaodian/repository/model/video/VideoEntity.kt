/*
 * Holds one video or feed item that Moshi decodes from JSON and that is passed between Android
 * components as a Parcelable. Identity rests on realVideoId alone, because equals and hashCode
 * compare only videoId, with null treated as empty. So two items with the same videoId but
 * different counts or titles are equal. bizId and regionName are derived on each read from other
 * fields, and several counters are vars so screens can update an item in place.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so isTop, declared in the body, is not
 * carried through a parcel and is recomputed from userTopTime on the other side.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class VideoEntity(
    @Json(name = "avatar")
    val avatar: String = "",
    @Json(name = "comment")
    var comment: String? = "0",
    @Json(name = "cover_id") // 封面图片id
    val coverId: Int = -1,
    @Json(name = "cover_url")
    val coverUrl: String = "",
    @Json(name = "create_time")
    val createTime: Long? = -1,
    @Json(name = "duration") // 时长
    val duration: Long = -1,
    @Json(name = "file_id")
    val fileId: Int = -1,
    @Json(name = "height")
    val height: Int = -1,
    @Json(name = "latitude")
    val latitude: String = "",
    @Json(name = "likes")
    var likes: String? = "0",
    @Json(name = "longitude")
    val longitude: String = "",
    @Json(name = "rural")
    val rural: String = "",
    @Json(name = "share")
    var share: String? = "0",
    @Json(name = "status")
    var status: Int = -1,
    @Json(name = "title")
    var title: String = "",
    @Json(name = "topic") // 单个话题
    val topic: String?,
    @Json(name = "uid")
    val uid: String = "",
    @Json(name = "username")
    val userName: String = "",
    @Json(name = "video_id")
    val videoId: String? = "",
    @Json(name = "video_url")
    val videoUrl: String = "",
    @Json(name = "width")
    val width: Int = -1,
    @Json(name = "is_delete")
    val isDelete: Int = 0,
    @Json(name = "play") // 播放量
    val play: String? = "",
    @Json(name = "is_follow") // 是否关注
    var isFollow: Boolean? = false,
    @Json(name = "rural_id")
    val ruralId: String? = "",
    @Json(name = "region_tag")
    val region_tag: String? = "",
    @Json(name = "region_info") // 地区信息
    val region_info: RegionInfo? = null,
    @Json(name = "page") // 分页页数
    val page: Int? = null,
    @Json(name = "audit_status")
    val auditStatus: Int? = 0,
    @Json(name = "audit_fail_reason")
    val auditFailReason: String? = null,
    @Json(name = "activity_info")
    val activityInfo: ActivityInfoEntity? = null, // 活动信息
    @Json(name = "likes_number")
    val likesNumber: String? = null,
    @Json(name = "top_time")
    val topTime: Long = 0,
    @Json(name = "user_top_time")
    val userTopTime: Long = 0,
    var isLoopPlayer: Boolean? = false, // 是否循环播放
    @Json(name = "topic_map") // 话题列表
    val topicMap: MutableList<TopicEntity>?,
    @Json(name = "app_id")
    var appId: String?,
    @Json(name = "subject_id")
    val subjectId: Int?,
    @Json(name = "collectNum")
    val collectNum: Int?,
    @Json(name = "feedId")
    val feedId: String?,
    @Json(name = "objId")
    var objId: String?,
    @Json(name = "meta")
    val meta: String?,
    @Json(name = "orgId")
    val orgId: Int?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "top")
    val top: Int?,
    @Json(name = "shareNum")
    val shareNum: Int?,
    @Json(name = "likeNum")
    val likeNum: Int?,
    @Json(name = "commentNum")
    val commentNum: Int?,
    @Json(name = "liked")
    val liked: Int?,
    @Json(name = "collected")
    val collected: Int?,
    var visible: Int?,
    var location: String?,
    var dynamicStatus: Int?,

    var bizData: BizDataEntity? = null
) : Parcelable {

    // appId 为 "100" 时用 videoId，否则用 objId
    val bizId
        get() = if (TextUtils.equals(appId, "100")) videoId else objId
    // Set once from userTopTime when the object is built, for example 0 gives false. Later writes
    // to isTop do not touch userTopTime, so copy() or unparceling resets it to the value derived
    // from userTopTime.
    var isTop = userTopTime > 0 //是否置顶

    // Only realVideoId is compared, so an item with videoId null equals one with videoId "". Any
    // list or set operation that relies on equals will treat such items as duplicates.
    override fun equals(other: Any?): Boolean {
        if (other !is VideoEntity) {
            return false
        }
        return TextUtils.equals(realVideoId, other.realVideoId)
    }

    // Hashes the same realVideoId that equals compares, which keeps equal items in the same hash
    // bucket.
    override fun hashCode(): Int {
        return realVideoId.hashCode()
    }

    val realVideoId: String
        get() = videoId ?: ""


    // A non-empty location is returned as is. Otherwise a label is built from region_info, where
    // the province, city and county each get a trailing "·" and the town does not.
    val regionName: String
        get() {
            var curLocation = this.location
            if (TextUtils.isEmpty(location)) {
                val province: String = if (region_info?.province_name?.isNotEmpty() == true) {
                    region_info?.province_name + "·"
                } else {
                    ""
                }
                val city: String = if (region_info?.city_name?.isNotEmpty() == true) {
                    region_info?.city_name + "·"
                } else {
                    ""
                }
                val country: String = if (region_info?.county_name?.isNotEmpty() == true) {
                    region_info?.county_name + "·"
                } else {
                    ""
                }

                // Because the town has no separator, a missing town leaves a trailing dot. For
                // example, province "A" and city "B" give "A·B·".
                val town: String = if (region_info?.town_name?.isNotEmpty() == true) {
                    region_info?.town_name ?: ""
                } else {
                    ""
                }

                //***************************拼接地区***************************
                curLocation = province.plus(city).plus(country).plus(town)
                // Labels longer than 15 chars keep their first 15 chars plus "...", so the result
                // is at most 18 chars. A null region_info yields "".
                if (curLocation.length > 15) {
                    curLocation = curLocation.substring(0, 15)
                    curLocation += "..."
                }
            }

            return curLocation ?: ""
        }


    // This is true only when auditStatus is 1, so null or 0 give false.
    @Deprecated("", ReplaceWith("dynamicStatus == 2"))
    val isAuditFail: Boolean
        get() = auditStatus == 1
}
