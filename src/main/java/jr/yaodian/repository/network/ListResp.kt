/*
 * One page of a list answer: items, an offset string and a total count.
 */
package jr.yaodian.repository.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListResp<T>(var list: List<T>?, val offset: String, var total: Int)
