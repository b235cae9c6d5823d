/*
 * Holds one rural's details, parsed from JSON through a Moshi-generated adapter and passed between
 * Android components as a Parcelable. Counts arrive as strings, and isFollow and isJoin are var so
 * they can change after parsing. A helper compares the record with the stored user's rural.
 */
package jr.yaodian.tv.data.model.rural

import android.os.Parcelable
import android.text.TextUtils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

import jr.yaodian.tv.extension.UserInfoManager

@JsonClass(generateAdapter = true)
@Parcelize
data class RuralDetailEntity(
    @Json(name = "address")
    val address: String,
    @Json(name = "comments")
    val comments: String,
    @Json(name = "cover")
    val cover: String?="",
    @Json(name = "fans")
    val fans: String,
    @Json(name = "intro")
    val intro: String,
    @Json(name = "is_follow")
    var isFollow: Boolean,
    @Json(name = "is_join")
    var isJoin: Boolean,
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "likes")
    val likes: String,
    @Json(name = "longitude")
    val longitude: String,
    @Json(name = "members")
    val members: String = "0",
    @Json(name = "rural_id")
    val ruralId: String,
    @Json(name = "rural_name")
    val ruralName: String,
    @Json(name = "shares")
    val shares: String,
    @Json(name = "videos")
    val videos: String
) : Parcelable {
    fun isSelfRural():Boolean{
        // With no stored user info the left side is null, and since ruralId is non-null the check
        // gives false.
        return TextUtils.equals(UserInfoManager.getUserInfo()?.ruralId,ruralId)
    }
}
