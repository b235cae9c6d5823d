/*
 * Describes a news item mapped from JSON, with snake_case keys such as sub_title and pub_time
 * renamed to Kotlin properties. pub_time is held as a Long, and lables is the only nullable field.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopNews(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "sub_title")
    val subTitle: String,
    @Json(name = "author")
    val author: String,
    @Json(name = "news_body")
    val newsBody: String,
    @Json(name = "redirect_url")
    val redirectUrl: String,
    @Json(name = "tag")
    val tag: Int,
    @Json(name = "setting")
    val setting: Int,
    @Json(name = "status")
    val status: Int,
    @Json(name = "cnt_pv")
    val cntPv: Int,
    @Json(name = "cnt_thumb")
    val cntThumb: Int,
    @Json(name = "cnt_reply")
    val cntReply: Int,
    @Json(name = "pub_time")
    val pubime: Long,
    @Json(name = "lables")
    val lables: List<Int>?
)
