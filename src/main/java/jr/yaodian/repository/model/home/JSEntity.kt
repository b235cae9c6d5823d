package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class JSEntity(
    @Json(name = "topicName")
    val topicName: String? = null,
    @Json(name = "topic_id")
    val topicId: String? = null,
    @Json(name = "video_id")
    val videoId: String? = null,
    @Json(name = "rural_id")
    val ruralId: String? = null,
    @Json(name = "needShare")
    val needShare: Boolean? = null,
    @Json(name = "shareTitle")
    val shareTitle: String? = null,
    @Json(name = "shareMsg")
    val shareMsg: String? = null,
    @Json(name = "shareUrl")
    val shareUrl: String? = null,
    @Json(name = "shareCover")
    val shareCover: String? = null,
    @Json(name = "actUrl")
    val actUrl: String? = null,
    @Json(name = "notice_type")
    val noticeType: Int? = null,
    @Json(name = "activity_name")
    val activityName: String? = null,
    @Json(name = "activity_id")
    val activityId: String? = null,
    @Json(name = "light_town_id")
    val lightTown: String? = null,
    @Json(name = "auth_info")
    val authInfo: String? = null,
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "statusBarDarkFont")
    val statusBarDarkFont: Boolean? = null,
    @Json(name = "channelCode")
    val channelCode: String? = null,
    @Json(name = "cid")
    val templateId: String? = null,

    val isWebPage : Boolean?=true,

    @Json(name = "extends")
    val extends: String? = null

) : Parcelable
