/*
 * Wraps an item list and an invalid_arr int list; Moshi generates its adapter.
 */
package jr.yaodian.tv.data.model.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsListResp<T>(
        var list: List<T>?,
        var invalid_arr: List<Int>?
)
