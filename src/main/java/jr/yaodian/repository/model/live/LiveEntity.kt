package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiveEntity(
    //  "id": 直播ID
    @Json(name = "id") val id: String?,
    //  "type": 直播类型
    @Json(name = "type") val type: Int?,
    //  "title": "string", // 直播标题
    @Json(name = "title") val title: String?,
    //  "creator": "string", // 创建者
    @Json(name = "creator") val creator: String?,
    //  "createTime": 创建时间
    @Json(name = "createTime") val createTime: String?,
    //  "stopTime": 结束时间
    @Json(name = "stopTime") val stopTime: String?,
    //  "chatRoom": 聊天室ID
    @Json(name = "chatRoom") val chatRoom: String?,
    //  "castUrl": "string", // 直播推流地址
    @Json(name = "castUrl") val castUrl: String?,
    //  "playUrl": "string", // 回播地址
    @Json(name = "playUrl") val playUrl: String?,
    //  "playRtsUrl": "string", // 直播拉流地址（RTS协议）
    @Json(name = "playRtsUrl") val playRtsUrl: String?,
    //  "playFlvUrl": "string", // 直播拉流地址（HTTP协议）
    @Json(name = "playFlvUrl") val playFlvUrl: String?,
    //  "playM3u8Url": "string", // 直播拉流地址（HLS协议）
    @Json(name = "playM3u8Url") val playM3u8Url: String?,
    //  "notice": "string", // 直播公告
    @Json(name = "notice") val notice: String?,
    //  "options": {}, // 直播配置
    @Json(name = "options") val options: LiveOptionEntity?,
    //  "image": "string", // 封面图像
    @Json(name = "image") val image: String?,
    //  "intro": "string", // 直播说明
    @Json(name = "intro") var intro: String?,
    //  "tags": "string", // 标签
    @Json(name = "tags") val tags: String?,
    //  "longitude": "string", // 经度
    @Json(name = "longitude") val longitude: String?,
    //  "latitude": "string", // 纬度
    @Json(name = "latitude") val latitude: String?,
    //  "width": 0, // 影像宽度
    @Json(name = "width") val width: Int?,
    //  "height": 0, // 影像高度
    @Json(name = "height") val height: Int?,
    //  "state": 0, // 直播状态
    @Json(name = "state") val state: Int?,
    //  "anchor": "string", // 主播id
    @Json(name = "anchor") val anchor: String?,
    //  "anchorName": "string", // 主播姓名
    @Json(name = "anchorName") val anchorName: String?,
    //  "anchorAvatar": "string", // 主播头像
    @Json(name = "anchorAvatar") val anchorAvatar: String?,
    //  "stat": {}
    @Json(name = "stat") val stat: LiveStatEntity?,
    var isPushLive: Boolean? = true,
    var isFollow: Boolean? = true,
    var isAdmin: Boolean? = false
) : Parcelable {
    // 状态大于3表示直播已结束
    val isEnd: Boolean
        get() = (state ?: 0) > 3

    // 状态为3表示直播暂停
    val isPause: Boolean
        get() = (state ?: 0) == 3
}

/**
 * Lowest live state code; the others are 2, 3, 4, 8 and 16.
 */
const val LIVE_STATE_NEW_LIVE = 1

/**
 * 直播中
 */
const val LIVE_STATE_LIVING = 2

/**
 * 暂停（切入后台中）
 */
const val LIVE_STATE_LIVE_PAUSE = 3

/**
 * 已结束
 */
const val LIVE_STATE_LIVE_END = 4

/**
 * 直播禁止
 */
const val LIVE_STATE_LIVE_FORBID = 8

/**
 * 有新的直播
 */
const val LIVE_STATE_LIVE_ = 16
