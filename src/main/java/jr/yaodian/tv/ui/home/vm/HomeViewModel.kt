/*
 * Drives the home screen: a data reset loads banners, the app list, user info and notices, and
 * getHomePageList pages through the task list. Banners, user info and notices load in separate
 * coroutines, so they may arrive in any order. On failure, banners and an empty task list fall
 * back to repository caches. pageCursor is the only state kept between task-list calls.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.di.ApiContext
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.SingleLiveEvent
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.home.BannerEntity
import jr.yaodian.repository.model.home.BannerNoticeEntity
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.repository.model.user.UserInfoEntity
import com.telbevex.weex.AppsViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(
    application: Application,
    private val homeRepository: HomeRepository,
    private val userInfoRepository: UserInfoRepository,
    appsRepository: ApiContext
) : AppsViewModel(application, appsRepository) {

    val resultCode = MutableLiveData<Int>()
    val bannerList =SingleLiveEvent<List<BannerEntity>>()
    var pageCursor = "0"
    val taskList = MutableLiveData<List<TaskEntity>>()
    val noticeList = MutableLiveData<List<BannerNoticeEntity>>()
    val loadingState = SingleLiveEvent<Boolean>()
    /**
     * Seeded from UserInfoManager so observers get a value before getMyUserInfo or an event
     * replaces it.
     */
    val userInfo = MutableLiveData(UserInfoManager.getUserInfo())


    override fun isEventBusEnabled(): Boolean = true
    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)

        //用户信息变化
        if (entity.id == 0) {
            // Events with id 0 must carry a UserInfoEntity, or this cast throws.
            userInfo.value = entity.data as UserInfoEntity
        }
    }

    /**
     * 加载首页banner、应用列表、用户信息和公告
     */
    override fun onDataReset() {
        getDefaultAppList()
        launch {
            val base = homeRepository.getBanners()
            getHomeAppList()
            // A failure code shows cached banners, while a success with no data shows an empty
            // list.
            if (base.isFailureCode) {
                //获取本地缓存的数据
                val newList: List<BannerEntity> = homeRepository.getCacheBanners()
                bannerList.setValue(newList)
            } else if (base.isSuccess()) {
                bannerList.setValue(base.data?.list ?: emptyList())
            }
        }
        launch { getUserInfo() }
        launch { getNoticeMsgList() }
    }

    /** 用户信息 */
    suspend fun getUserInfo() {
        val baseResp = userInfoRepository.getMyUserInfo()
        if (baseResp.isSuccess()) {
            baseResp.data?.let {
                userInfo.value = it
            }
        }
    }

    /** 公告 */
    suspend fun getNoticeMsgList() {
        val baseResp = homeRepository.getNoticeMsgList("0", 20)
        if (baseResp.isSuccess()) {
            noticeList.value = baseResp.data?.list ?: emptyList()
        }
    }

    /**
     * 分页加载首页任务列表
     */
    fun getHomePageList(isRefresh: Boolean) {
        launch {
            // A refresh requests from cursor "0" but leaves pageCursor alone until a successful
            // response sets it.
            val newPageCursor = if (isRefresh) "0" else pageCursor
            val resp = homeRepository.getHomePageList(newPageCursor)
            resultCode.value = resp.code

            if (resp.isFailureCode) {
                //获取数据失败时 如果没有历史数据 显示本地缓存的数据
                taskList.value?.let {
                    if (it.isNullOrEmpty()) {
                        val cacheGoodsList = homeRepository.getCacheGoodsList("home_list_cache")
                        taskList.value = cacheGoodsList
                    }
                } ?: let {
                    val cacheGoodsList = homeRepository.getCacheGoodsList("home_list_cache")
                    taskList.value = cacheGoodsList
                }
            }
            if (resp.isSuccess()) {

                // Each successful page replaces taskList rather than appending to it, and null or
                // empty data becomes an empty list.
                taskList.value = if (resp.data?.list.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    resp.data!!.list
                }
                // A missing offset resets the cursor to "0", so the next non-refresh call starts
                // over from the first page.
                pageCursor = resp.data?.offset ?: "0"
            }
        }
    }


}
