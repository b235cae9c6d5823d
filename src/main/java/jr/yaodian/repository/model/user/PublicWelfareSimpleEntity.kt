/*
 * Holds one public-welfare feed item that Moshi reads from JSON and that can be passed between
 * Android components as a Parcelable. Six string fields are required and the other ten may be
 * null. The four video keys use snake_case JSON names through @Json.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PublicWelfareSimpleEntity(
    val appId: String,
    val feedId: String, // feed id
    val objId: String, // 对象 id
    val orgName: String, // 组织名称
    val orgImg: String?, // 组织头像
    val pic: String?, // 图片
    val simple: String,
    val title: String,
    val detailUrl: String?, // 详情页链接
    val projId: String?, // 项目 ID
    @Json(name = "video_id") // 视频id
    val videoId: String?,
    @Json(name = "video_url") // 视频地址
    val videoUrl: String?,
    @Json(name = "cover_url") // 视频封面url
    val coverUrl: String?,
    @Json(name = "duration") // 视频播放时长
    val duration: Int?,
    @Json(name = "liked") // 是否点赞
    val liked: String?,
    @Json(name = "likeNum") // 视频点赞次数
    val likeNum: String?,

) : Parcelable
