package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A viewer or the anchor of a live room. Written from LiveAudienceEntityJsonAdapter, whose
 * synthetic-constructor call gives every property a default, uid the only non-null one.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveAudienceEntity(
    var avatar: String? = null,
    var id: String? = null,
    var inTime: String? = null,
    var likes: Int? = null,
    var online: Int? = null,
    var uid: String = "",
    var isAdmin: Int? = null,
    var isBan: Int? = null,
    var isBlack: Int? = null,
    var name: String? = null,
    var title: String? = null,
    var state: Int? = null,
    var gender: Int? = null,
    var age: Int? = null,
    var createTime: String? = null,
    var relationMode: Int? = null,
    var followCount: Int? = null,
    var fansCount: Int? = null,
    var intro: String? = null
) : Parcelable
