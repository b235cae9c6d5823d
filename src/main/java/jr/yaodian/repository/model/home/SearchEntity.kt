package jr.yaodian.repository.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jr.yaodian.repository.model.user.UserInfoEntity

/**
 * 搜索结果实体
 */
@JsonClass(generateAdapter = true)
data class SearchEntity(
    @Json(name = "user")
    val user: List<UserInfoEntity>?,
    @Json(name = "offset")
    val offset: String,
    @Json(name = "total")
    val total: Int
) {

}
