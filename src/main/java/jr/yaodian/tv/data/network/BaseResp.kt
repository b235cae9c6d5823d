/*
 * Wraps an API response as err_code, err_msg and data, and treats an err_code of 0 as success.
 */
package jr.yaodian.tv.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 请求封装模型
 */
@JsonClass(generateAdapter = true)
data class BaseResp<T>(
    @Json(name = "err_code") val code: Int = -1,
    @Json(name = "err_msg") val msg: String? = "",
    @Json(name = "data") val data: T? = null
) {
    val success: Boolean
        get() = code == 0

}
