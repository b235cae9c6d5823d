/*
 * Applet share fields such as path, thumbnails, type and web page URL, all nullable, with JSON
 * keys matching property names.
 */
package jr.yaodian.repository.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppletExt(
    val applet_hdThumbImage: String?,
    val applet_path: String?,
    val applet_platformSubType: Int?,
    val applet_thumbImage: String?,
    val applet_type: Int?,
    val applet_userName: String?,
    val applet_webpageUrl: String?,
    val applet_withShareTicket: Boolean?
)
