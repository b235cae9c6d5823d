/*
 * Holds the share details parsed from JSON by mapping snake_case keys such as share_id onto
 * properties; only shareId is required, and instances can travel through Android Parcels.
 */
package jr.yaodian.tv.data.model.personal

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShareInfoEntity(
    @Json(name = "share_id")
    var shareId: String,
    @Json(name = "share_link")
    var link: String? = "",
    @Json(name = "cover")
    var cover: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "desc")
    var desc: String? = null,
    @Json(name = "thumb")
    var thumb: String? = null
) : Parcelable // 分享信息的信息
