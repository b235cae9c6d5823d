package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * IM消息中的用户数据
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveMessageUserInfo(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "portrait") val portrait: String
) : Parcelable
