/*
 * Loads one video's comments page by page for Paging, keyed by a string offset from the server,
 * and posts the reported total to a LiveData. A failed response or missing data becomes an error;
 * pages never link backwards.
 */
package jr.yaodian.tv.ui.video.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.data.repository.VideoRepository

class CommentPagingSource(
    private val repository: VideoRepository,
    val videoId: String,
    val total: MutableLiveData<Int>
) : PagingSource<String, CommentEntity>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CommentEntity> {
        // A null key marks the first load; getRefreshKey also always restarts from "0".
        val offset = params.key ?: "0"
        val resp = repository.getVideoCommentList(videoId, offset)
        return if (resp.success) {
            val data = resp.data
            if (data == null) {
                LoadResult.Error(Throwable("data == null"))
            } else {
                val list = data.list
                if (list == null) {
                    // A missing list ends paging with an empty page rather than an error.
                    LoadResult.Page(emptyList(), null, null)
                } else {
                    val page = data.page
                    var loadNextKey: String? = null
                    if (page != null) {
                        total.value = page.total
                        // Paging continues from the server-given offset only while this page is
                        // non-empty, moves the offset forward, and its size differs from the reported total.
                        if (list.isNotEmpty() && page.offset != offset && list.size != page.total) {
                            // For example, key "0", 20 items, page.offset "20" and total 57 give
                            // next key "20"; if page.offset stays "0", paging stops.
                            loadNextKey = page.offset
                        }
                    }
                    LoadResult.Page(list, null, loadNextKey)
                }
            }
        } else {
            LoadResult.Error(Throwable("${resp.code} :${resp.msg}"))
        }
    }

    override fun getRefreshKey(state: PagingState<String, CommentEntity>): String {
        return "0"
    }
}
