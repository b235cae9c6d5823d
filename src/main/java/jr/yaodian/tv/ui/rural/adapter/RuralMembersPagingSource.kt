/*
 * Loads the members of one rural group page by page for Paging. Each key is a string offset: the
 * first load uses "0", and each later key is the offset the server returned.
 */
package jr.yaodian.tv.ui.rural.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.data.repository.CommonRepository

class RuralMembersPagingSource(private val repository: CommonRepository, private val ruralId: String) :
    PagingSource<String, UserInfoEntity>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, UserInfoEntity> {
        val offset: String = params.key ?: "0"
        val response = repository.getRuralMembers(ruralId, offset)
        return if (response.success) {
            response.data?.let { data ->
                data.list?.let {
                    // There is no previous key, so pages only append. The next key is data.offset
                    // unless the returned list's size equals data.total, for example 20 items of a
                    // total of 20, which ends paging. A missing list gives a final empty page.
                    LoadResult.Page(
                        it, null,
                        // 下一页
                        if (it.size == data.total) null else data.offset
                    )
                } ?: LoadResult.Page(emptyList(), null, null)
            } ?: LoadResult.Error(Throwable("data == null"))
        } else {
            LoadResult.Error(Throwable("${response.code} :${response.msg}"))
        }
    }

    /**
     * A refresh always restarts from offset "0".
     */
    override fun getRefreshKey(state: PagingState<String, UserInfoEntity>) = "0"
}
