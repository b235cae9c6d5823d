package jr.yaodian.repository.model.im

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *@description:  平台消息通知
 **/
@JsonClass(generateAdapter = true)
@Parcelize
data class JRMessageEntity(
    @Json(name = "msgId")
    val msgId: Int?,
    @Json(name = "state")
    val state: Int,
    @Json(name = "extra")
    val extra: String,
) : Parcelable {
}
