package jr.yaodian.repository.model.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A user's love cash and love moments, read and written by LoveEntityJsonAdapter.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LoveEntity(
    @Json(name = "love_cash")
    val loveCash: Int?,
    @Json(name = "love_moment")
    val loveMoment: Int?
) : Parcelable
