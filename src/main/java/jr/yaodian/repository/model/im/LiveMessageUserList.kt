package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * IM消息中的用户列表
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveMessageUserList(
    @Json(name = "users") val users: List<LiveMessageUserInfo>
) : Parcelable
