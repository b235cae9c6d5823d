package jr.yaodian.tv.data.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 验证码返回实体
 * @property success Boolean 是否验证成功
 */
@JsonClass(generateAdapter = true)
data class VerifiedEntity(
    @Json(name = "verified")
    val success: Boolean
)
