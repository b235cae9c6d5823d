/*
 * Supplies data for the home recommend screen: each load method starts a coroutine through launch,
 * calls CommonRepository or VideoRepository, and hands usable results to the matching observable
 * field. Banner and video loads fall back to repository caches when the request reports an error.
 * Video pages are fetched by a string cursor kept in pageCursor between calls. Setting
 * eventPending makes the next successful video load also send its list in an ActionEvent to the
 * default EventBus.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application

import androidx.lifecycle.u_2

import com.telbevex.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import action.ActionEvent

import javax.inject.Inject

import jr.yaodian.tv.data.model.home.AppListEntity
import jr.yaodian.tv.data.model.home.BannerEntity
import jr.yaodian.tv.data.model.home.HomeJointEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.VideoRepository

import event.BusEvent
import event.SingleLiveEvent

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class RecommendViewModel @Inject constructor(
    context: Application,
    private var videoRepository: VideoRepository,
    private var commonRepository: CommonRepository,
) : BaseViewModel(context) {

    override fun getEventDispatchThread(): Boolean = true

    /**
     * Set from outside and cleared only inside a successful loadVideoList, so the request survives
     * failed loads until one succeeds.
     */
    var eventPending = false

    val bannerList = SingleLiveEvent<List<BannerEntity>>()

    val needRefresh = SingleLiveEvent<Boolean>()

    /**
     * Bus events with codes 4, 7 or 11 mark the screen for refresh through needRefresh. Any other
     * code is handled only by the base class.
     */
    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        when (entity.getEvent()) {
            4,
            7,
            11 -> needRefresh.l(true)
        }
    }

    val videoList = u_2<List<VideoEntity>>()
    val totalCount = u_2<Int>()
    // 共用体信息
    var jointInfo = u_2<HomeJointEntity>()
        private set
    var appList = u_2<AppListEntity>()
        private set

    /**
     * Cursor for the next video page. "0" is the start value and is also saved when a response
     * carries no cursor.
     */
    private var pageCursor = "0"

    fun loadAppList() {
        launch {
            val resp = commonRepository.getAppList()
            if (resp.isSuccess()) {
                val data = resp.data
                if (data != null) {
                    appList.l(data)
                }
            }
        }
    }

    fun loadBanners() {
        launch {
            val resp = commonRepository.getBanners()
            // An error uses the cached banners. A success with no list gives an empty list, so
            // observers still receive a value.
            if (resp.isError()) {
                val list = commonRepository.getCachedBanners()
                bannerList.l(list)
            } else if (resp.isSuccess()) {
                val list = resp.data?.list ?: emptyList()
                bannerList.l(list)
            }
        }
    }

    fun reportClickNews(newId: Int) {
        launch {
            commonRepository.clickNews(newId)
        }
    }

    fun loadJointInfo() {
        launch {
            val resp = commonRepository.getJoint()
            if (resp.isSuccess()) {
                val data = resp.data
                if (data != null) {
                    jointInfo.l(data)
                }
            }
        }
    }

    fun loadStartup(id: Int) {
        launch {
            // The response is neither inspected nor kept.
            commonRepository.getStartup(id)
        }
    }

    fun loadVideoList(isRefresh: Boolean) {
        launch {
            // A refresh restarts from "0". Otherwise the cursor saved by the last successful load
            // is used.
            val cursor = if (isRefresh) "0" else pageCursor
            val resp = videoRepository.getRecommendVideos(cursor)
            totalCount.l(resp.code)
            if (resp.isError()) {
                // Fall back to the cached videos only when nothing is shown yet
                if (videoList.e() == null || videoList.e()!!.isEmpty()) {
                    videoList.l(videoRepository.getCachedVideos("recommend_video"))
                }
            }
            if (resp.isSuccess()) {
                val dataList = resp.data?.list
                // Each page replaces the previous value here rather than being appended.
                videoList.l(dataList ?: arrayListOf())

                val dataListCursor = resp.data
                val nextCursor = dataListCursor?.page?.cursor ?: "0"
                pageCursor = nextCursor

                // This runs after the list and cursor are updated, so the event carries the same
                // list that was just loaded.
                if (eventPending) {
                    eventPending = false
                    val data = resp.data
                    EventBus.getDefault().l(ActionEvent(19, data?.list ?: emptyList()))
                }
            }
        }
    }
}
