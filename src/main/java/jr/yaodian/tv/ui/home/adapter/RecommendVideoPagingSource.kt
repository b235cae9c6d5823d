package jr.yaodian.tv.ui.home.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.VideoRepository

class RecommendVideoPagingSource(private val repository: VideoRepository) : PagingSource<String, VideoEntity>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, VideoEntity> {
        // A null key means the first load, which starts at offset "0".
        val result = repository.getRecommendVideoList(params.key ?: "0")
        return if (result.success) {
            val baseListResp = result.data
            if (baseListResp != null) {
                val list: List<VideoEntity>? = baseListResp.list
                // Paging goes forward only. The next key is the server offset until a page is
                // empty or one page's size equals the total, so 20 items with a total of 20 ends paging.
                LoadResult.Page(
                    list ?: listOf(), null,
                    if (!list.isNullOrEmpty() && list.size != baseListResp.page?.total) baseListResp.page?.offset else null
                )
            } else {
                LoadResult.Error(Throwable("data == null"))
            }
        } else {
            LoadResult.Error(Throwable("${result.code} :${result.msg}"))
        }
    }

    override fun getRefreshKey(state: PagingState<String, VideoEntity>): String? {
        // Refresh always restarts from offset "0".
        return "0"
    }
}
