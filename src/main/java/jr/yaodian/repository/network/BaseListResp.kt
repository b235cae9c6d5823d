package jr.yaodian.repository.network

import com.squareup.moshi.JsonClass

/**
 * 基本的列表返回数据
 */
@JsonClass(generateAdapter = true)
data class BaseListResp<T>(
        var list: List<T>?,
        val page: PageEntity?,
        val offset: String?,
        val loopDuration: Int?
) {

}
