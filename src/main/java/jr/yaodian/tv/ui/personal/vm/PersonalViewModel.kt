/*
 * Backs a personal screen by holding user info, the app list, the selected tab, the logout dialog
 * flag and a web address as LiveData for the view to observe. User info is seeded from the cached
 * value, then refreshed by network calls triggered by bus events or a data reset. The shared click
 * command turns view ids into web pages, activity launches or LiveData updates. The app and map
 * clicks read `appList`, so they only yield an address after `onDataReset` has loaded it.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import com.common.base.BaseViewModel
import app.di.ApiContext
import event.EventEntity
import event.EventPoster
import jr.yaodian.repository.getMyAppList
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.home.AppListEntity
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity
import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity
import jr.yaodian.tv.ui.web.BaseWebActivity
import javax.inject.Inject

@HiltViewModel
class PersonalViewModel @Inject constructor(
    application: Application,
    val userInfoRepository: UserInfoRepository,
    val appsRepository: ApiContext
) : BaseViewModel(application) {

    /**
     * Starts from whatever `UserInfoManager` holds at construction, then gets replaced by later
     * fetches or by event 0.
     */
    val userInfo: MutableLiveData<UserInfoEntity> = MutableLiveData(UserInfoManager.getUserInfo())

    val showLoginDialog: MutableLiveData<Boolean> = MutableLiveData()

    val selectedTab: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Returning true opts this model into bus delivery; without it `onMessageEvent` would not be
     * called.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        // Event 0 supplies the new user info directly. Ids 22, 18 and 19 only trigger a refetch.
        // Id 2 refetches and also raises `loggedOut`.
        when (event.id) {
            // The event carries the updated user info
            0 -> {
                userInfo.setValue(event.data as UserInfoEntity)
            }
            22,
            18,
            19 -> {
                getUserInfo()
            }
            2 -> {
                getUserInfo()
                loggedOut.setValue(true)
            }
        }
    }

    val loggedOut: MutableLiveData<Boolean> = MutableLiveData()

    // Java callers (the binding) read the userInfo LiveData under getUserInfo.
    @JvmName("fetchUserInfo")
    fun getUserInfo() {
        // Only a successful response with non-null data replaces `userInfo`, so a failed or empty
        // call keeps the previous value on screen.
        launch {
            val response = userInfoRepository.getMyUserInfo()
            if (response.isSuccess) {
                response.data?.let {
                    userInfo.setValue(it)
                }
            }
        }
    }

    val appList = MutableLiveData<AppListEntity>()
    /**
     * Starts two independent coroutines, so the user info and the app list can arrive in either
     * order.
     */
    override fun onDataReset() {
        getUserInfo()
        launch {
            // Unlike `getUserInfo`, this does not check `isSuccess`; only null data leaves
            // `appList` unchanged.
            appsRepository.getMyAppList().data?.let {
                appList.setValue(it)
            }
        }
    }

    val appUrl = MutableLiveData<String>()

    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored.
     */
    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(view: View) {
            when (view.id) {
                R.id.iv_close -> {
                    finish()
                }
                // The avatar row and `tv_close` share one action: posting bus event 4.
                R.id.ll_avatar,
                R.id.tv_close -> {
                    EventPoster.post(4)
                }
                // 订单
                R.id.ll_all_order -> {
                    // The order pages differ only in the `status` query value: all orders 0, pay
                    // 1, waiting for confirmation 2, sent 3.
                    startActivity(BaseWebActivity::class.java,
                        BaseWebActivity.createArguments("https://web.shop.example/h5/srd-app-h5/#/order?immersion=1&statusBarDarkFont=1&status=0&from=0")
                    )
                }
                R.id.ll_team -> {
                    startActivity(BaseWebActivity::class.java,
                        BaseWebActivity.createArguments("https://web.shop.example/h5/tigerluck/#/orgCertificate?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
                    )
                }
                R.id.ll_auth -> {
                    startActivity(BaseWebActivity::class.java,
                        BaseWebActivity.createArguments("https://web.shop.example/h5/tigerluck/#/realname?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
                    )
                }
                R.id.ll_order_pay -> {
                    startActivity(BaseWebActivity::class.java,
                        BaseWebActivity.createArguments("https://web.shop.example/h5/srd-app-h5/#/order?immersion=1&statusBarDarkFont=1&status=1&from=0")
                    )
                }
                R.id.ll_order_wait_for_confirm -> {
                    startActivity(BaseWebActivity::class.java,
                        BaseWebActivity.createArguments("https://web.shop.example/h5/srd-app-h5/#/order?immersion=1&statusBarDarkFont=1&status=2&from=0")
                    )
                }
                R.id.ll_order_send -> {
                    startActivity(BaseWebActivity::class.java,
                        BaseWebActivity.createArguments("https://web.shop.example/h5/srd-app-h5/#/order?immersion=1&statusBarDarkFont=1&status=3&from=0")
                    )
                }
                R.id.ll_address_manage -> {
                    startActivity(BaseWebActivity::class.java,
                        BaseWebActivity.createArguments("https://web.shop.example/h5/apptask/#/adressadmin?immersion=1&statusBarDarkFont=1&from=0")
                    )
                }
                // 基础设置
                R.id.edit_info -> {
                    startActivity(EditPersonalInfoActivity::class.java)
                }
                R.id.avatar -> {
                    // Opens the avatar screen with `createArguments(false)`.
                    startActivity(PersonalAvatarActivity::class.java, PersonalAvatarActivity.createArguments(false))
                }
                R.id.logout -> {
                    // Logout only asks the view to show a confirmation dialog here; nothing is
                    // cleared yet.
                    showLoginDialog.setValue(true)
                }
                R.id.ll_home -> {
                    // Tab indexes used by the view: home is 0 and personal is 1.
                    selectedTab.setValue(0)
                }
                R.id.ll_app -> {
                    // Takes the first app with id 201 and uses its device url. If the list is not
                    // loaded, or the app, device or url is missing, `orEmpty` posts "" instead.
                    appUrl.setValue(appList.value?.apps?.firstOrNull { it.id == 201 }?.device?.url.orEmpty())
                }
                R.id.ll_personal -> {
                    selectedTab.setValue(1)
                }
                R.id.ll_map -> {
                    // Same lookup as the app entry, but for id 202.
                    appUrl.setValue(appList.value?.apps?.firstOrNull { it.id == 202 }?.device?.url.orEmpty())
                }
            }
        }
    })
}
