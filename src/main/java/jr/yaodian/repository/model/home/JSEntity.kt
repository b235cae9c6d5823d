/*
 * Holds one JSON object of optional values as an immutable Parcelable, so it can be read by Moshi
 * and then passed in a Bundle or Intent. Each property is bound by @Json to its JSON key, and the
 * key often differs from the Kotlin name: cid becomes templateId and light_town_id becomes
 * lightTown. The keys appid and app_id are separate and land in appId and app_id. Every property
 * is nullable, so a missing key only leaves that property at its default.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every default is null except isWebPage, which is true when its key is absent; an explicit null
 * for it still gives null, because the type is nullable. A property added to the constructor is
 * handled by both Parcelize and the generated JSON adapter.
 */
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
    val statusBarDarkFont: Int? = null,
    @Json(name = "channelCode")
    val channelCode: String? = null,
    @Json(name = "cid")
    val templateId: String? = null,

    @Json(name = "isWebPage")
    val isWebPage : Boolean?=true,

    @Json(name = "extends")
    val extends: String? = null,
    @Json(name = "index")
    val index: String? = null,
    @Json(name = "downloadUrl")
    val downloadUrl: String? = null,
    @Json(name = "downloadType")
    val downloadType: Int? = null,
    @Json(name = "contentType")
    val contentType: Int? = null,
    @Json(name = "interceptOnBackPressed")
    val interceptOnBackPressed: Boolean? = null,
    @Json(name = "appid")
    val appId: String? = null,
    @Json(name = "order_no")
    val orderNo: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "shareType")
    val shareType: String? = null,
    @Json(name = "cCode")
    val cCode: String? = null,
    @Json(name = "scene")
    val scene: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "shareImageUrl")
    val shareImageUrl: String? = null,
    @Json(name = "biz_id")
    val bizId: String? = null,
    @Json(name = "app_id")
    val app_id: String? = null,
    @Json(name = "close")
    val close: Int? = null,
    @Json(name = "isMyTop")
    val isMyTop: Int? = null

) : Parcelable
