/*
 * Describes a mini-program share target read from JSON under the applet_-prefixed keys shown. It
 * can be passed between Android components as a Parcelable, and every field is nullable.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so any key absent from the JSON becomes null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AppletExtEntity(
    @Json(name = "applet_webpageUrl")
    val webpageUrl:String?,//网页链接
    @Json(name = "applet_path")
    val miniProgramPath:String?,//分享到小程序之后指引用户点击的小程序内的页面
    @Json(name="applet_thumbImage")
    val thumbImage:String?,//采用url链接
    @Json(name="applet_userName")
    val miniProgramId:String?,//小程序的原始ID
    @Json(name = "applet_withShareTicket")
    val withShareTicket:Boolean?,
    @Json(name = "applet_type")
    val miniProgramType:Int?,
    @Json(name = "applet_platformSubType")
    val platformSubType:String?,
    @Json(name = "applet_hdThumbImage")
    val hdThumbImage:String?,//采用url链接
) : Parcelable
