/*
 * Backs a follow-feed screen: each public method runs a repository call inside launchTryCatch and
 * hands the result to one of the u_2 fields, or to loginChanged for bus events. getVideoList pages
 * through the feed using lastPageId and reads cached videos when a request fails and nothing is
 * loaded yet. collectRural and getUserFollowUser request the opposite of an entity's current flag
 * and then copy the flag returned by the server onto that same entity.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application

import androidx.lifecycle.u_2

import bus.BusEvent
import bus.EventLiveData
import bus.sendEvent

import com.telbevex.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import event.ActionEvent

import javax.inject.Inject

import jr.yaodian.tv.data.model.home.HotFollowEntity
import jr.yaodian.tv.data.model.home.RecommendUserInfoEntity
import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.data.repository.VideoRepository

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class HomeFollowViewModel @Inject constructor(
    context: Application,
    private var videoRepository: VideoRepository,
    private var commonRepository: CommonRepository,
    private var userInfoRepository:UserInfoRepository
) : BaseViewModel(context) {

    val loginChanged = EventLiveData<Boolean>()

    val videoList = u_2<List<VideoEntity>>()

    val recommendUserList = u_2<List<RecommendUserInfoEntity>>()

    val recommendFollowIds = u_2<List<Int>>()

    val resultCode = u_2<Int>()

    val followResult = u_2<BaseResp<FollowEntity>>()

    val userFollowResult = u_2<HotFollowEntity>()

    val collectResult = u_2<HotFollowEntity>()

    val hotUserVideoList = u_2<List<HotFollowEntity>>()

    val hotTownVideoList = u_2<List<HotFollowEntity>>()

    //用于分页加载的id
    private var lastPageId = "0"

    /**
     * If this is true when a successful page arrives, getVideoList sets it to false and posts
     * ActionEvent 19 with that page's list, so one flag setting yields one post.
     */
    var refreshing = false

    override fun onEventFun(entity: BusEvent) {
        super.onEventFun(entity)
        // Only events with pageStatus 7 reach loginChanged; all others are handled by the base
        // class alone.
        if (entity.pageStatus == 7) {
            loginChanged.l(true)
        }
    }

    //热门乡镇收藏
    fun collectRural(entity:HotFollowEntity) {
        // Sends the opposite of isCollect, then stores the server's isCollect rather than flipping
        // locally; with null data the entity is left as is and neither collectResult nor event 53
        // is triggered.
        launchTryCatch(block = {
            val resp = commonRepository.collectRural(entity.townRegion, !entity.isCollect)
            resp.data?.let {
                entity.isCollect = it.isCollect
                collectResult.l(entity)
                sendEvent(53)
            }
        })
    }

    fun getHotTownVideo() {
        launchTryCatch(block = {
            val resp = commonRepository.getHotTownVideo()
            if (resp.isSuccess()) {
                // A failed response, or a null data or list, leaves hotTownVideoList untouched.
                resp.data?.list?.let { townList ->
                    hotTownVideoList.l(townList)
                }
            }
        })
    }

    fun getHotUserVideo() {
        launchTryCatch(block = {
            val resp = commonRepository.getHotUserVideo()
            if (resp.isSuccess()) {
                resp.data?.list?.let { userList ->
                    hotUserVideoList.l(userList)
                }
            }
        })
    }

    fun getRecommendFollow() {
        launchTryCatch(block = {
            val resp = commonRepository.getRecommendFollow()
            if (resp.isSuccess()) {
                // On success a null list becomes an empty list, so the ids field still receives a
                // value.
                recommendFollowIds.l(resp.data?.list ?: ArrayList())
            }
        })
    }

    fun getRecommendUserInfo(list: List<Int>?) {
        launchTryCatch(block = {
            val resp = commonRepository.getRecommendUserInfo(list)
            if (resp.isSuccess()) {
                recommendUserList.l(resp.data?.list ?: ArrayList())
            }
        })
    }

    /**
     * followResult receives the whole BaseResp, failed ones included, so whoever reads it must
     * check success.
     */
    fun getUserFollow(fid:Int,follow:Boolean) {
        launchTryCatch(block = {
            followResult.l(userInfoRepository.followUser(fid,follow))
        })
    }

    // 关注达人
    fun getUserFollowUser(entity:HotFollowEntity) {
        // Works like collectRural, but with isStatus and the user's uid.
        launchTryCatch(block = {
            val resp = userInfoRepository.followUser(entity.uid, !entity.isStatus)
            resp.data?.let {
                entity.isStatus = it.isStatus
                userFollowResult.l(entity)
            }
        })
    }

    /**
     * A refresh sends page id "0"; otherwise it sends the id from the last successful page, so if
     * that page returned id P, the next load sends P.
     */
    fun getVideoList(ruralId: String, isRefresh: Boolean) {
        launchTryCatch(block = {
            val pageId = if (isRefresh) "0" else lastPageId
            val resp = videoRepository.getVideoList("2", ruralId = ruralId, pageId = pageId)
            //请求出错且列表为空时读取缓存数据
            if (resp.isError()) {
                // Cache is read only if the value from e() is null or empty, so loaded videos are
                // never replaced by cached ones.
                if (videoList.e().isNullOrEmpty()) {
                    val videos = videoRepository.getCacheVideos("follow_video")
                    if (!videos.isEmpty()) {
                        videoList.l(videos)
                    }
                }
            }
            resultCode.l(resp.code)
            if (resp.isSuccess()) {
                // Each success replaces the list with the new page; a missing page id resets
                // paging to "0".
                videoList.l(resp.data?.list ?: ArrayList())
                lastPageId = resp.data?.page?.pageId ?: "0"
                if (refreshing) {
                    refreshing = false
                    EventBus.getDefault().l(ActionEvent(19, resp.data?.list ?: emptyList()))
                }
            }
        })
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
