/*
 * Loads video pages from VideoRepository for the Paging library, keyed by VideoKey(type, ruralId,
 * offset). The first load and every refresh start at offset "0". Pages only go forward, because
 * prevKey is always null.
 */
package jr.yaodian.tv.ui.personal.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.model.video.VideoKey
import jr.yaodian.tv.data.repository.VideoRepository

/**
 * ruralId and uid fall back to "0" when they are not given.
 */
class VideoPagingSource(private val repository: VideoRepository, val type: String,val ruralId: String="0",val uid: String="0") : PagingSource<VideoKey, VideoEntity>() {


    override fun getRefreshKey(state: PagingState<VideoKey, VideoEntity>): VideoKey? {
        // The state's anchor position is ignored, so a refresh always reloads from the first page.
        return VideoKey(type,ruralId,"0")
    }


    override suspend fun load(params: LoadParams<VideoKey>): LoadResult<VideoKey, VideoEntity> {

        // params.key is null only on the first load.
        val videoKey =
            params.key ?: VideoKey(type,ruralId,"0")

        // uid and ruralId always come from the constructor. Only type and offset come from the
        // key.
        val resp = repository.getVideoList(videoKey.type,uid, ruralId, offset = videoKey.offset)
        return if (resp.success) {
            val data = resp.data
            if (data != null) {
                if (data.list != null) {
                    val page = data.page
                    // Another page is requested at the server's returned offset. Paging stops when
                    // page info is missing, this page is empty or this page's size equals page.total.
                    val nextKey = if (page != null && data.list!!.isNotEmpty() && data.list!!.size != page.total) {

                        VideoKey(type,ruralId, page.offset)
                    } else {
                        null
                    }
                    // For example, 10 items with page.total 25 gives a nextKey at page.offset,
                    // while 25 items with total 25 ends paging.
                    LoadResult.Page(data.list!!, null, nextKey)

                } else {
                    // A null list ends paging with an empty page, not an error.
                    LoadResult.Page(emptyList<VideoEntity>(), null, null)
                }

            } else {
                LoadResult.Error(Throwable("data == null"))
            }


        } else {
            // The response code and message are joined by " :" to form the error text.
            LoadResult.Error(Throwable("${resp.code} :${resp.msg}"))
        }
    }
}
