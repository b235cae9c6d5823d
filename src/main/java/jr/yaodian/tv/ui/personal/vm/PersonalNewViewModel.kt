/*
 * Backs a personal profile screen by exposing LiveData that the view observes: the current user,
 * the selected tab, recent medal and certificate lists, a page URL to open and flags for two
 * dialogs. One click command routes raw view ids either to these LiveData values or straight to
 * activity starts and finish(). onDataReset fills the medal and certificate lists in two
 * independent coroutines, and bus events replace the user directly or fetch it again from the
 * repository.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.RecentCertEntity
import jr.yaodian.repository.model.user.RecentMedalEntity
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity
import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity
import jr.yaodian.tv.ui.web.BaseWebActivity
import app.file.WeexPageUrls
import app.di.DonateListRepository

@HiltViewModel
class PersonalNewViewModel @Inject constructor(
    application: Application,
    val userInfoRepository: UserInfoRepository,
    val publicWelfareRepository: DonateListRepository
) :
    BaseViewModel(application) {
    /**
     * Seeded with the user UserInfoManager holds when the ViewModel is built; bus events later
     * replace it.
     */
    val userInfo = MutableLiveData<UserInfoEntity>(UserInfoManager.getUserInfo())
    val showLogoutDialog = MutableLiveData<Boolean>()

    /**
     * Starts at 0; only the tab clicks change it, to 0, 1 or 2.
     */
    val selectedTab = MutableLiveData<Int>(0)

    /**
     * Only ever set to true here, on event id 2; nothing in this class resets it.
     */
    val needRefresh = MutableLiveData<Boolean>()

    val recentMedals = MutableLiveData<List<RecentMedalEntity>>()
    val recentCerts = MutableLiveData<List<RecentCertEntity>>()

    /**
     * Click branches only write the target address here; opening it is left to whatever observes
     * this value.
     */
    val pageUrl = MutableLiveData<String>()
    val showRealNameDialog = MutableLiveData<Boolean>()

    /**
     * Ids are compared as raw integers, and because the when has no else branch, an unmatched id
     * does nothing.
     */
    val clickEvent = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            // Dispatch on the id of the clicked view
            when (t.id) {
                2131362341 -> {
                    showLogoutDialog.setValue(true)
                }
                2131361991 -> {
                    // With no current user the uid falls back to an empty string, so a page URL is
                    // still emitted.
                    pageUrl.setValue(WeexPageUrls.achievementPageUrl(userInfo.value?.uid ?: ""))
                }
                2131362010 -> {
                    pageUrl.setValue(WeexPageUrls.certificatePageUrl(userInfo.value?.uid ?: ""))
                }
                2131362220 -> {
                    selectedTab.setValue(0)
                }
                2131362214 -> {
                    selectedTab.setValue(1)
                }
                2131362200 -> {
                    selectedTab.setValue(2)
                }
                // These id pairs, and those at the two later friend branches, all lead to the same
                // friend page built from the uid.
                2131363273, 2131363274 -> {
                    pageUrl.setValue(WeexPageUrls.friendPageUrl(userInfo.value?.uid ?: ""))
                }
                2131363282, 2131363284 -> {
                    pageUrl.setValue(WeexPageUrls.friendPageUrl(userInfo.value?.uid ?: ""))
                }
                2131363320 -> {
                    // Fixed address that does not depend on the current user.
                    pageUrl.setValue("weexpage://com.gw.srd.publicgood/views/mine/Invite.js?keyboardEnable=1&immersion=0&statusBarColorWhite=0&statusBarDarkFont=0&needStatusPadding=0")
                }
                2131362338 -> {
                    // The avatar screen is always started with createArguments(false).
                    startActivity(
                        PersonalAvatarActivity::class.java,
                        PersonalAvatarActivity.createArguments(false)
                    )
                }
                2131362519 -> {
                    pageUrl.setValue("weexpage://com.gw.srd.publicgood/views/mine/ContributeNote.js?keyboardEnable=1&immersion=0&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
                }
                2131362530 -> {
                    pageUrl.setValue("weexpage://com.gw.srd.publicgood/views/mine/LoveNote.js?keyboardEnable=1&immersion=0&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
                }
                2131363287, 2131363288 -> {
                    pageUrl.setValue(WeexPageUrls.friendPageUrl(userInfo.value?.uid ?: ""))
                }
                2131363207 -> {
                    showRealNameDialog.setValue(true)
                }
                2131363394 -> {
                    startActivity(
                        BaseWebActivity::class.java,
                        BaseWebActivity.newUrlArguments(
                            "https://h5.app.example/h5/tigerluck/#/realname?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0"
                        )
                    )
                }
                2131363269 -> {
                    startActivity(
                        BaseWebActivity::class.java,
                        BaseWebActivity.newUrlArguments(
                            "https://h5.app.example/h5/tigerluck/#/orgCertificate?immersion=1&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0"
                        )
                    )
                }
                2131362400 -> {
                    pageUrl.setValue("weexpage://com.gw.srd.publicgood/views/mine/LevelInfo.js?keyboardEnable=1&immersion=0&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
                }
                2131362454, 2131362470 -> {
                    // Posts event id 4 with no payload instead of updating any state in this
                    // class.
                    EventPoster.post(4)
                }
                2131363260, 2131363261 -> {
                    startActivity(EditPersonalInfoActivity::class.java)
                }
                2131362342 -> {
                    // Closes the hosting screen rather than changing state.
                    finish()
                }
            }
        }
    })

    override fun onDataReset() {
        // The two loads run as separate coroutines, so either list can arrive first or fail
        // without affecting the other.
        launch {
            val response = publicWelfareRepository.getUserRecentMedal("")
            // A failed response leaves the previous list as it was; a successful one with null
            // data publishes an empty list.
            if (response.isSuccess) {
                val data = response.data
                val medals: List<RecentMedalEntity> = data?.list ?: emptyList()
                recentMedals.setValue(medals)
            }
        }
        launch {
            val response = publicWelfareRepository.getDonateList()
            if (response.isSuccess) {
                val data = response.data
                val certs: List<RecentCertEntity> = data?.list ?: emptyList()
                recentCerts.setValue(certs)
            }
        }
    }

    override fun onMessageEvent(entity: EventEntity) {
        // The base handling runs before this class reacts to the id.
        super.onMessageEvent(entity)
        // Event ids: 0 carries the current user, the others trigger a reload of it
        when (entity.id) {
            0 -> {
                // The cast expects a UserInfoEntity payload; any other type throws
                // ClassCastException.
                userInfo.setValue(entity.data as UserInfoEntity)
            }
            // A failed request, or a success with null data, keeps the current user unchanged.
            22, 18, 19 -> {
                launch {
                    val response = userInfoRepository.getMyUserInfo()
                    if (response.isSuccess) {
                        response.data?.let {
                            userInfo.setValue(it)
                        }
                    }
                }
            }
            2 -> {
                launch {
                    val response = userInfoRepository.getMyUserInfo()
                    if (response.isSuccess) {
                        response.data?.let {
                            userInfo.setValue(it)
                        }
                    }
                }
                // Set synchronously, so observers see it before the user fetch launched just above
                // can complete.
                needRefresh.setValue(true)
            }
        }
    }

    /**
     * Always true, so whatever BaseViewModel controls with this flag is switched on for this
     * screen.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
