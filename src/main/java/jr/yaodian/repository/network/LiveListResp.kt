package jr.yaodian.repository.network

import com.squareup.moshi.JsonClass

/**
 * A page of a live room's lists (viewers, banned, black list, admins), asked for by page number
 * (AbLiveListViewModel reads list), in the shape of ListResp.
 */
@JsonClass(generateAdapter = true)
data class LiveListResp<T>(var list: List<T>?, var total: Int?)
