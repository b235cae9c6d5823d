/*
 * Pages rural search results for one fixed search text, forward only, with string offsets as keys.
 * It calls the repository's searchInfo with the fixed second argument "1".
 */
package jr.yaodian.tv.ui.home.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.data.repository.CommonRepository

class RuralSearchPagingSource(private val repository: CommonRepository, val content: String) : PagingSource<String, RuralEntity>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, RuralEntity> {
        // The first load has no key, so it starts from offset "0".
        val result = repository.searchInfo(content, "1", params.key ?: "0")
        return if (result.success) {
            val baseListResp = result.data
            if (baseListResp != null) {
                val list: List<RuralEntity>? = baseListResp.rural
                // The next key is the server offset until the list is null or empty, or its size
                // equals the total. For example, 15 items with a total of 15 ends paging.
                LoadResult.Page(
                    list ?: listOf(), null,
                    if (list != null && list.isNotEmpty() && list.size != baseListResp.total) baseListResp.offset else null
                )
            } else {
                LoadResult.Error(Throwable("data == null"))
            }
        } else {
            LoadResult.Error(Throwable("${result.code} :${result.msg}"))
        }
    }

    /**
     * Any refresh starts again from offset "0" rather than near the last viewed item.
     */
    override fun getRefreshKey(state: PagingState<String, RuralEntity>): String? {
        return "0"
    }
}
