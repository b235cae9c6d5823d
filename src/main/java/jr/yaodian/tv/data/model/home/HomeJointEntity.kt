/*
 * Pairs two nullable lists, so either JSON key may be missing; toString labels topNews with its
 * JSON key, top_news.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 首页api网络数据实体类
 */
@JsonClass(generateAdapter = true)
data class HomeJointEntity(
        @Json(name = "cards") val cards: List<Cards>?,
        @Json(name = "top_news") val topNews: List<TopNews>?
) {
    override fun toString(): String {
        return "HomeJointEntity(cards=$cards, top_news=$topNews)"
    }
}
