/*
 * Holds share data that a Moshi-generated adapter decodes from JSON, using the key names set in
 * each @Json annotation, and carries it between Android components as a Parcelable.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShareInfoEntity(
    @Json(name = "share_id") var shareId: String,
    @Json(name = "share_link") var link: String? = "",
    @Json(name = "cover") var cover: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "desc") var desc: String? = null,
    @Json(name = "thumb") var thumb: String? = null,
    @Json(name = "webpageUrl") var webpageUrl: String? = null,
    @Json(name = "path") var miniProgramPath: String? = null,
    @Json(name = "thumbImage") var thumbImage: String? = null,
    @Json(name = "hdThumbImage") var hdThumbImage: String? = null,
    @Json(name = "userName") var miniProgramId: String? = null,
    @Json(name = "withShareTicket") var withShareTicket: Boolean? = null,
    @Json(name = "type") var miniProgramType: Int? = null,
    @Json(name = "platformSubType") var platformSubType: String? = null,
    @Json(name = "shareType") var shareType: String? = null,
    var miniProgramImageUrl: String? = ""
) : Parcelable
