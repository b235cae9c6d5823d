/*
 * Holds one card entry read from JSON: nine required fields plus an optional list of integer
 * params.
 */
package jr.yaodian.tv.data.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cards(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "sub_title")
    val subTitle: String,
    @Json(name = "origin")
    val origin: Int,
    @Json(name = "tag")
    val tag: Int,
    @Json(name = "origin_obj")
    val originObj: String,
    @Json(name = "style")
    val style: Int,
    @Json(name = "cover_url")
    val coverUrl: String,
    @Json(name = "click_url")
    val clickUrl: String,
    @Json(name = "params")
    val params: List<Int>?
)
