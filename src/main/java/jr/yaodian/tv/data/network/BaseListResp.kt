package jr.yaodian.tv.data.network

import com.squareup.moshi.JsonClass

/**
 * 请求封装模型
 */
@JsonClass(generateAdapter = true)
data class BaseListResp<T>(
    var list: List<T>?,
    val page: PageEntity?
)
