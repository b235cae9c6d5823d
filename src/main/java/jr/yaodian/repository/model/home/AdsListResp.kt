/*
 * Generic response wrapper holding an optional item list and optional integer list.
 */
package jr.yaodian.repository.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsListResp<T>(
        var list: List<T>?,
        var invalid_arr: List<Int>?
)
