/*
 * Holds one share payload, read from JSON through a Moshi adapter and passed between Android
 * components as a Parcelable. Each property maps to one JSON key. Properties with no key in the
 * JSON keep their constructor defaults. The two nested objects are null unless the JSON supplies
 * them.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShareEntity(
    /**
     * 分享 的 appId
     */
    @Json(name = "app_id")
    val appId: String? = "",
    /**
     * 分享 的 bizId
     */
    @Json(name = "biz_id")
    val bizId: String? = "",
    /**
     * 相应content的类型
     */
    @Json(name = "contentType")
    val contentType: Int = 0,
    /***
     * 跳转路径的链接
     */
    @Json(name = "url")
    val url: String? = "",
    /**
     * 分享的title
     */
    @Json(name = "title")
    val title: String? = "",
    /**
     * 分享的图片链接
     */
    @Json(name = "cover")
    val cover: String? = "",
    /**
     * 当前分享的场景
     */
    @Json(name = "scene")
    val scene: String = "",
    @Json(name = "content")
    val content: String? = "",
    @Json(name = "extends")
    val extends: String? = "",
    /**
     * 分享时的tag标签
     */
    @Json(name = "tagInfo")
    val tagInfo: String? = "",
    @Json(name = "cId")
    val cId: String? = "",
    @Json(name = "channelCode")
    val channelCode: String? = "",
    /**
     * 分享的小程序的路径
     */
    @Json(name = "path")
    val path: String? = "",
    /**
     * 是否显示图片
     */
    @Json(name = "needShowImage")
    val needShowImage: Boolean? = false,
    @Json(name = "applet_ext")
    val appletExt: AppletExtEntity? = null,
    @Json(name = "srd_ext")
    val srdExt: ShareFriendsEntity? = null,
    @Json(name = "sourceId")
    val sourceId: String? = null,
    @Json(name = "srdShareLink")
    val srdShareLink: String? = null,
    @Json(name = "type")
    val type: String? = "",
    @Json(name = "cCode")
    val cCode: String? = "",
    var dest: String? = "",
    val ref: String? = "",
    val contentTitle: String? = "",
    val contentUsername: String? = ""
) : Parcelable
