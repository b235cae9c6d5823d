/*
 * Describes one home-page banner, mapping snake_case JSON keys onto Kotlin property names.
 * @Parcelize builds the Parcelable implementation from the constructor properties.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * These values match those the type property takes, 1 through 4; fromJson accepts any Int, so
 * other values can still arrive.
 */
const val BANNER_TYPE_HTML = 1
const val BANNER_TYPE_RURAL = 2
const val BANNER_TYPE_VIDEO = 3
const val BANNER_TYPE_TOPIC = 4

/**
 * 首页banner
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BannerEntity(
    @Json(name = "create_time")
    val createTime: Long,

    @Json(name = "id")
    val id: Int,

    @Json(name = "image")
    val cover: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "type")
    //值的类型如下，1：H5，2：乡村医生，3：知识科普（视频），4：健康专题
    val type: Int,

    @Json(name = "type_relate")
    val relateId: String,

    @Json(name = "update_time")
    val updateTime: Long,

    @Json(name = "valid_end_time")
    val validEnd: Long,

    @Json(name = "valid_start_time")
    val validStart: Long,

    var loopDuration: Int?
) : Parcelable
