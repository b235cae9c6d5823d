/*
 * Pages user search results for content from the repository, using a string offset returned by the
 * server as the key and loading only forward.
 */
package jr.yaodian.tv.ui.home.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.repository.CommonRepository

class UserSearchPagingSource(
    private val repository: CommonRepository,
    val content: String
) :
    PagingSource<String, UserInfoEntity>() {
    /**
     * Refresh always restarts from offset "0", not near the last visible item.
     */
    override fun getRefreshKey(state: PagingState<String, UserInfoEntity>): String? = "0"

    override suspend fun load(params: LoadParams<String>): LoadResult<String, UserInfoEntity> {
        val current = params.key ?: "0"
        val resp = repository.searchInfo(content, "0", current)
        return if (resp.success) {
            val data = resp.data
            if (data != null) {
                if (data.user != null) {
                    // nextKey is null when the page is empty or its size equals total, meaning
                    // there is no more to load. For example, 10 users out of a total of 25 gives
                    // data.offset as the next key.
                    LoadResult.Page(
                        data.user!!, null,
                        if (data.user!!.isEmpty() || data.user!!.size == data.total) null
                        else data.offset
                    )
                } else {
                    LoadResult.Page(emptyList<UserInfoEntity>(), null, null)
                }
            } else {
                LoadResult.Error(Throwable("data == null"))
            }
        } else {
            LoadResult.Error(Throwable("${resp.code} :${resp.msg}"))
        }
    }
}
