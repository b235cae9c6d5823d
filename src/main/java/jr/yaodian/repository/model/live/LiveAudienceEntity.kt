package jr.yaodian.repository.model.live

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A viewer or the anchor of a live room. LiveAudienceEntityJsonAdapter's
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
) : Parcelable {
    /** The room flags (1 = set) as the live screens read them. */
    val admin: Boolean get() = isAdmin == 1
    val ban: Boolean get() = isBan == 1
    val black: Boolean get() = isBlack == 1

    val userName: String? get() = name

    /** The viewer's follow relation to this user (relationMode 1 following, 2 followed by, 3 both). */
    val followState: String
        get() = when (relationMode) {
            1 -> "已关注"
            2 -> "回关"
            3 -> "互相关注"
            else -> "关注"
        }

    /** The gender as the user card shows it (1 male, 2 female), or null. */
    val genderText: String?
        get() = when (gender) {
            1 -> "男"
            2 -> "女"
            else -> null
        }
}
