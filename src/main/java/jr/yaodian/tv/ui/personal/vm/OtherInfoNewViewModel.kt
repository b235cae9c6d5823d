/*
 * Backs a screen showing another user's public profile. A single BindingCommand dispatches clicks
 * by view id to one of several actions: posting a page address to webUrl for an observer to open,
 * changing selectedTab, raising reportEvent, finishing, or toggling follow. Separate loaders fill
 * userInfo, recentCerts and recentMedals, each with its own request. Several click paths read
 * userInfo.value. Until getUserInfo has stored a profile, they pass an empty uid, and the follow
 * toggle does nothing.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import command.BindingCommand

import app.file.WeexPageUrls

import app.ui2.showToast
import app.ui2.showToastRes

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import event.EventPoster

import javax.inject.Inject

import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.RecentCertEntity
import jr.yaodian.repository.model.user.RecentMedalEntity
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.repository.model.video.VideoFollowUserEntity

import app.di.DonateListRepository

@HiltViewModel
class OtherInfoNewViewModel @Inject constructor(
    application: Application,
    private val userInfoRepository: UserInfoRepository,
    private val publicWelfareRepository: DonateListRepository,
) : BaseViewModel(application) {
    val userInfo = MutableLiveData<UserInfoEntity>()
    val reportEvent = MutableLiveData<Boolean>()
    val cancelled = MutableLiveData<Boolean>()
    /**
     * Starts on tab 0. The click branches below set only 0, 1 or 2.
     */
    val selectedTab = MutableLiveData(0)
    val webUrl = MutableLiveData<String>()
    val recentMedals = MutableLiveData<List<RecentMedalEntity>>()
    /**
     * Filled by getDonateList from the donate-list request, not by a certificate-specific call.
     */
    val recentCerts = MutableLiveData<List<RecentCertEntity>>()

    val onClickCommand = BindingCommand<View> { view ->
        when (view.id) {
            2131361991 -> {
                // The page address is built from the loaded profile's uid, or from an empty string
                // when no profile is loaded yet.
                webUrl.setValue(WeexPageUrls.achievementPageUrl(userInfo.value?.uid ?: ""))
            }
            2131362341, 2131362469 -> {
                finish()
            }
            2131362010 -> {
                webUrl.setValue(WeexPageUrls.certificatePageUrl(userInfo.value?.uid ?: ""))
            }
            // tab switches
            2131362200 -> {
                selectedTab.setValue(2)
            }
            2131362214 -> {
                selectedTab.setValue(1)
            }
            2131362220 -> {
                selectedTab.setValue(0)
            }
            2131362400 -> {
                webUrl.setValue("weexpage://com.gw.srd.publicgood/views/mine/LevelInfo.js?keyboardEnable=1&immersion=0&statusBarColorWhite=0&statusBarDarkFont=1&needStatusPadding=0")
            }
            2131363273, 2131363274 -> {
                webUrl.setValue(WeexPageUrls.friendPageUrl(userInfo.value?.uid ?: ""))
            }
            2131363282, 2131363284 -> {
                webUrl.setValue(WeexPageUrls.friendPageUrl(userInfo.value?.uid ?: ""))
            }
            2131363287, 2131363288 -> {
                webUrl.setValue(WeexPageUrls.friendPageUrl(userInfo.value?.uid ?: ""))
            }
            // follow / unfollow
            2131363283 -> {
                launch {
                    var userData=userInfo.value
                    userData?:return@launch
                    // A relMod of 1 or 3 counts as already following, so the request is sent with
                    // false as its second argument. For example, relMod 2 (or a null link) gives
                    // isCancel false, so the call is followUser(uid, true, "").
                    val isCancel = userData.link?.relMod == 1 || userData.link?.relMod == 3
                    val result = userInfoRepository.followUser(
                        userData.uid ?: "", !isCancel, ""
                    )
                    // Only a non-null data block triggers the toast, the event and the refresh. A
                    // null data or failed result ends the click silently.
                    result.data?.run {
                        // Applies the same 1-or-3 rule to the response's mod, so the server's
                        // reported state decides the toast and the flag sent in the event.
                        val isFollow = mod == 1 || mod == 3
                        if (isFollow) {
                            showToastRes(2131887214)
                        } else {
                            showToastRes(2131887215)
                        }

                        // follow state changed event
                        EventPoster.post(
                            10030, VideoFollowUserEntity(
                                userData.uid ?: "",
                                isFollow
                            )
                        )
                        //重新刷新数据
                        getUserInfo(userData.uid ?: "")
                    }
                }
            }
            2131363447, 2131363448 -> {
                reportEvent.setValue(true)
            }
        }
    }

    /**
     * On success with data, stores the profile. Sets cancelled only to true, never back to false,
     * so a later load of an active user leaves an earlier true in place. On failure, shows the
     * server message if there is one.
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
            } else {
                result.msg?.showToast()
            }
        }
    }

    /**
     * A failed request leaves the previous list untouched, while success with null data or a null
     * list publishes an empty list.
     */
    fun getDonateList(uid: String) {
        launch {
            val result = publicWelfareRepository.getDonateList(uid)
            if (result.isSuccess()) {
                recentCerts.setValue(result.data?.list ?: listOf())
            }
        }
    }

    /**
     * Same rules as getDonateList: failure keeps the old value, and missing data becomes an empty
     * list.
     */
    fun getUserRecentMedal(uid: String) {
        launch {
            val result = publicWelfareRepository.getUserRecentMedal(uid)
            if (result.isSuccess()) {
                recentMedals.setValue(result.data?.list ?: listOf())
            }
        }
    }
}
