/*
 * Backs a simpler other-user profile screen. Clicks are dispatched by view id to open a fixed web
 * page in BaseWebActivity, finish, switch between two tabs, or raise reportEvent. getUserInfo
 * loads the public profile that observers read from userInfo and cancelled.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import command.BindingCommand

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.tv.ui.web.BaseWebActivity

@HiltViewModel
class OtherInfoViewModel @Inject constructor(
    application: Application,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(application) {
    val userInfo = MutableLiveData<UserInfoEntity>()
    val reportEvent = MutableLiveData<Boolean>()
    val cancelled = MutableLiveData<Boolean>()
    /**
     * Starts on tab 1. Only values 0 and 1 are ever set here.
     */
    val selectedTab = MutableLiveData(1)

    val onClickCommand = BindingCommand<View> { view ->
        when (view.id) {
            // love task wall page
            2131362036 -> {
                // Opens BaseWebActivity directly, with a bundle built around a fixed address,
                // rather than publishing a URL through LiveData.
                startActivity(
                    BaseWebActivity::class.java,
                    BaseWebActivity.createBundle(
                        "https://h5.example/h5/app-h5/#/loveMoment?immersion=1&statusBarDarkFont=1&from=0"
                    )
                )
            }
            2131362341, 2131362342 -> {
                finish()
            }
            // tab switches
            2131362200 -> {
                selectedTab.setValue(1)
            }
            2131362227 -> {
                selectedTab.setValue(0)
            }
            2131363447 -> {
                reportEvent.setValue(true)
            }
        }
    }

    /**
     * Unlike the newer view model, a failed request is silent: no toast is shown and no value
     * changes. As there, cancelled is only ever set to true.
     */
    fun getUserInfo(uid: String) {
        launch {
            val result = userInfoRepository.getUserPublicInfo(uid)
            if (result.isSuccess()) {
                result.data?.let {
                    userInfo.setValue(it)
                    if (it.isCancellation) {
                        cancelled.setValue(true)
                    }
                }
            }
        }
    }
}
