/*
 * Holds a user's uid, name, avatar and gender with optional relation data, read by Moshi and
 * passed as a Parcelable.
 */
package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * gender defaults to 2 when absent, while relData and link default to null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class UserInfoSimpleEntity(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "username")
    val userName: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "gender")
    val gender: Int? = 2,

    @Json(name = "rel_data")
    val relData: RelDataEntity? = null,

    @Json(name = "link")
    val link: LinkEntity? = null
) : Parcelable
