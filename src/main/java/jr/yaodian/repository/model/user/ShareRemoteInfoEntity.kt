/*
 * Describes one share as a Parcelable data class that Moshi reads and writes as JSON, with nested
 * extension objects for the applet, friends and poster variants.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShareRemoteInfoEntity(
        @Json(name = "share_link")
        val link: String?,
        @Json(name = "share_id")
        val shareId: String,
        @Json(name = "sign")
        val sign: String?,
        @Json(name = "content_type")
        val contentType: Int?,
        val title: String?,
        val desc: String?,
        val cover: String?,
        @Json(name = "applet_ext")
        val appletExt: AppletExtEntity?,
        @Json(name = "wx_ext")
        val wxExt: String?,
        @Json(name = "srd_ext")
        val srdExt: ShareFriendsEntity?,
        @Json(name = "poster_ext")
        val posterExt: SharePosterExtEntity?
) : Parcelable
