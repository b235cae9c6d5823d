/*
 * Share parameters as a Parcelable data class; the body derives three read-only values from the
 * constructor fields.
 */
package jr.yaodian.repository.model.home

import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreShareEntity(
    var type: String? = "",
    var ruralId: String? = "",
    var videoId: String? = "",
    var topicId: String? = "",
    var activityId: String? = null,
    val channelCode: String? = null,
    val cCode: String? = null,
    var subtype: Int? = null,
    var scene: String? = "",
    var path: String = "",
    var shareId: String = "",
    var templateId: String? = "",
    var link: String? = "",
    var cover: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var extends: String? = null,
    var contentType: Int? = 0,
    val needShowImage: Boolean = false,
    val shareImageUrl: String? = null,
    var appId: String? = null,
    var bizId: String? = null
) : Parcelable {
    /**
     * Computed once at construction, so later writes to subtype never change it: subtype 1 gives
     * 2, while 0, null or anything else gives 1.
     */
    val shareType: Int = when (subtype) {
        0 -> 1
        1 -> 2
        else -> 1
    }

    val cId: String?
        get() = templateId

    /**
     * Null or "" both count as empty, so channelCode "" with cCode "x" yields "x".
     */
    val webChannelCode: String?
        get() = if (TextUtils.isEmpty(channelCode)) {
            cCode
        } else channelCode
}
