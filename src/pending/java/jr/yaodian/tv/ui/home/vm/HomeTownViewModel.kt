/*
 * Loads the hometown page's videos, recommended villages, recommended users and followed region
 * ids, and sends follow requests, through three repositories. Each call runs in its own launch
 * block and writes its result into an observable holder for the view. Bus event codes flip the
 * village, follow and user change flags so the view can reload. Video paging keeps a cursor
 * between calls: a refresh restarts from "0", and a later call continues from the cursor the last
 * success returned. On a network error before any videos are shown, a cached list keyed by the
 * type is used instead.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application

import androidx.lifecycle.u_2

import com.telbevex.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fa.ActionEvent

import javax.inject.Inject

import jr.yaodian.tv.data.model.home.RecommendUserInfoEntity
import jr.yaodian.tv.data.model.home.RecommendVillageEntity
import jr.yaodian.tv.data.model.login.FollowEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.data.network.BaseListResp
import jr.yaodian.tv.data.network.BaseResp
import jr.yaodian.tv.data.repository.CommonRepository
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.data.repository.VideoRepository

import org.greenrobot.eventbus.a_2

import p6.BusEvent
import p6.LiveEvent

@HiltViewModel
class HomeTownViewModel @Inject constructor(
    context: Application,
    private var videoRepository: VideoRepository,
    private var commonRepository: CommonRepository,
    private var userInfoRepository: UserInfoRepository
) : BaseViewModel(context) {
    val villageChanged = LiveEvent<Boolean>()
    val followChanged = LiveEvent<Boolean>()

    /**请求视频列表 */
    val videoList = u_2<List<VideoEntity>>()
    val resultCode = u_2<Int>()
    /**推荐的村信息 */
    val villageList = u_2<List<RecommendVillageEntity>>()
    val userList = u_2<List<RecommendUserInfoEntity>>()
    val followedIds = u_2<List<Int>>()
    val followResult = u_2<BaseResp<FollowEntity>>()
    val userChanged = LiveEvent<Boolean>()

    /**
     * Cursor from the last successful video response. It is "0" both at the start and when a
     * response carries no page cursor, so the next non-refresh call then starts over.
     */
    private var videoCursor = "0"
    /**
     * Set from outside. When true, the next successful video load also posts its list as action 19
     * and clears the flag, so each setting yields one post.
     */
    var pendingRefresh = false

    override fun isTopLevel() = true

    /**
     * Codes 11 and 46 share the village flag, 7 maps to follow and 4 to user; other codes get only
     * the base handling.
     */
    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        when (entity.code) {
            7 -> {
                followChanged.l(true)
            }
            11, 46 -> villageChanged.l(true)
            4 ->{
                userChanged.l(true)
            }
        }
    }

    fun getRecommendVillage() {
        launch {
            val resp = commonRepository.getRecommendVillage()
            if (resp.isSuccess()) {
                // A missing body or list leaves villageList untouched; the user and followed-id
                // loaders below behave the same way.
                val entity = resp.data as BaseListResp<RecommendVillageEntity>?
                entity?.list?.let {
                    villageList.l(it)
                }
            }
        }
    }

    fun getVideoList(type: String, ruralId: String, isRefresh: Boolean) {
        launch {
            // Example: after a success returned cursor "20", a call with isRefresh false sends
            // "20", while isRefresh true sends "0" and keeps the old cursor until this response
            // replaces it.
            val cursor = if (isRefresh) "0" else videoCursor
            val resp = videoRepository.getVideoList(
                videoTagIds = type, ruralId = ruralId,cursor =  cursor
            )
            // The raw code is published before any branching, so observers see it on failures too.
            resultCode.l(resp.code)
            // The cache stands in only while the holder is null or empty; if videos are already
            // shown, the error leaves them in place and the success check below follows.
            if (resp.isNetworkError()) {
                if (videoList.e() == null) {
                    videoList.l(videoRepository.getCacheVideoList("video_list_type_$type"))
                    return@launch
                } else {
                    if (videoList.e()!!.isEmpty()) {
                        videoList.l(videoRepository.getCacheVideoList("video_list_type_$type"))
                        return@launch
                    }
                }
            }
            if (resp.isSuccess()) {
                val entity = resp.data as BaseListResp<VideoEntity>?
                videoList.l(entity?.list ?: arrayListOf())
                videoCursor = entity?.page?.cursor ?: "0"
                if (pendingRefresh) {
                    pendingRefresh = false
                    val list = entity?.list ?: emptyList()
                    a_2.c().l(ActionEvent(19, list))
                }
            }
        }
    }

    fun getRecommendUser(list: List<Int>) {
        launch {
            val resp = commonRepository.getRecommendUser(list)
            if (resp.isSuccess()) {
                val entity = resp.data as BaseListResp<RecommendUserInfoEntity>?
                entity?.list?.let {
                    userList.l(it)
                }
            }
        }
    }

    fun getRecommendRegionFollow() {
        launch {
            val resp = commonRepository.getRecommendRegionFollow()
            if (resp.isSuccess()) {
                val entity = resp.data as BaseListResp<Int>?
                entity?.list?.let {
                    followedIds.l(it)
                }
            }
        }
    }

    fun getUserFollow(fid: Int, follow: Boolean) {
        launch {
            // The whole response, success or not, goes to followResult for the caller to inspect.
            val resp = userInfoRepository.followUser(fid, follow)
            followResult.l(resp)
        }
    }


}
