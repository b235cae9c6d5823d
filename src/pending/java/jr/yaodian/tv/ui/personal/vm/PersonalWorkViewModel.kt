/*
 * Holds the state behind a personal works list. Two loaders each fetch one page from the
 * repository and publish the total, that page's items and the next page token through LiveData.
 * They share one token, so a call with isRefresh false continues from the last successful load of
 * either loader. Bus events reaching handleEvent raise the refresh or empty triggers or set the
 * selected video, and eventPending makes the next successful load post its list once.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fa.ActionEvent
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.VideoRepository
import org.greenrobot.eventbus.EventBus
import p6.BusEvent
import p6.SingleLiveEvent
import javax.inject.Inject

/**
 * 作品 VM
 */

@HiltViewModel
class PersonalWorkViewModel @Inject constructor(
    context: Application,
    private val repository: VideoRepository
) : BaseViewModel(context) {
    val refreshTrigger = SingleLiveEvent<Boolean>()
    val emptyTrigger = SingleLiveEvent<Boolean>()
    var totalCount = MutableLiveData<Int>()
    var videoList = MutableLiveData<List<VideoEntity>>()
    /**
     * Set from outside and read and cleared by whichever loader succeeds next.
     */
    var eventPending = false
    /**
     * Next-page cursor shared by both loaders; "0" means the first page, and it falls back to "0"
     * when a response carries no next token.
     */
    private var pageToken = "0"
    val selectedVideo = MutableLiveData<VideoEntity>()
    val pageCount = SingleLiveEvent<Int>()

    override fun isCacheable() = true

    override fun handleEvent(entity: BusEvent) {
        super.handleEvent(entity)
        when (entity.code) {
            // Codes 7 and 51 both request a refresh, and 13 and 63 both signal an empty state; any
            // other code only gets the base handling.
            7, 51 -> refreshTrigger.value = true
            13, 63 -> emptyTrigger.value = true
            // Code 15 expects the event data to be a VideoEntity.
            15 -> selectedVideo.value = entity.data as VideoEntity
        }
    }

    /**
     * 获取其他用户的作品列表
     * @param uid 用户id
     */
    fun getOtherWorkList(uid: String, isRefresh: Boolean) {
        launch {
            val resp = repository.loadVideos(
                resourceType = "3",
                uId = uid,
                pageToken = if (isRefresh) "0" else pageToken
            )
            // The total is published before the success check, so a failed response still updates
            // totalCount.
            totalCount.value = resp.total
            if (!resp.isSuccess) return@launch
            // This replaces rather than appends: after a load with isRefresh false, observers see
            // only that page's items.
            videoList.value = resp.data?.list ?: ArrayList()
            pageToken = resp.data?.page?.nextToken ?: "0"
            // One-shot flag: it is cleared before posting, so only the first successful load after
            // it is set posts ActionEvent 19 with that page's list.
            if (eventPending) {
                eventPending = false
                EventBus.getDefault()
                    .post(ActionEvent(19, resp.data?.list ?: emptyList()))
            }
        }
    }

    /**
     * @param status 作品状态
     */
    fun getWorkList(isRefresh: Boolean, status: String) {
        launch {
            // A refresh forces token "0"; otherwise this continues from pageToken, which
            // getOtherWorkList also advances.
            val resp = repository.fetchWorks(status = status, pageToken = if (isRefresh) "0" else pageToken)
            totalCount.value = resp.total
            // 请求失败且当前无数据时使用本地缓存
            if (resp.isError && videoList.value.isNullOrEmpty()) {
                // The cache key includes the status, e.g. status "1" reads
                // "video_list_personal_1". It is consulted only when nothing is shown yet, so
                // items already on screen stay after a failed load.
                val cache = repository.getCachedVideos("video_list_personal_$status")
                if (cache.isNotEmpty()) {
                    videoList.value = cache
                }
            }
            if (resp.isSuccess) {
                videoList.value = resp.data?.list ?: ArrayList()
                pageToken = resp.data?.page?.nextToken ?: "0"
                // Defaults to 0 when the response has no page info.
                pageCount.value = resp.data?.page?.count ?: 0
                if (eventPending) {
                    eventPending = false
                    EventBus.getDefault().post(
                        ActionEvent(
                            19,
                            resp.data?.list ?: emptyList()
                        )
                    )
                }
            }
        }
    }

}
