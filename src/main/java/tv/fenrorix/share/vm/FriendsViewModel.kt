/*
 * Loads the user's contacts as observable profile summaries and sends a chosen user as a business
 * card to a private chat. getContactList passes the contact uids to getSimpleUserInfo, which fills
 * userInfoList. sendBusinessCard works on its own and reports its result by toast.
 */
package tv.fenrorix.share.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.MessageRepository
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.UserInfoSimpleEntity
import tv.fenrorix.share.R
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class FriendsViewModel @Inject constructor(
    application: Application,
    private val userInfoRepository: UserInfoRepository,
    private val messageRepository: MessageRepository
) : BaseViewModel(application) {

    /** read ui */

    val userInfoList = MutableLiveData<List<UserInfoSimpleEntity>>()

    /** functional */

    fun getContactList() {
        launch {
            // A null data payload ends the call silently and leaves userInfoList unchanged.
            userInfoRepository.getContactList().data?.let {
                val contactIds = it.contactList.map { contact -> contact.uid }
                // With no contacts, no lookup is made, so observers keep the previous list instead
                // of getting an empty one.
                if (contactIds.isNotEmpty()) {
                    //并发执行
                    getSimpleUserInfo(contactIds)
                }
            }
        }
    }

    private fun getSimpleUserInfo(users: List<String>) {
        launch {
            userInfoRepository.getSimpleUserInfo(users).data?.list?.let {
                // setValue, unlike postValue, must be called on the main thread.
                userInfoList.setValue(it)
            }
        }
    }

    fun sendBusinessCard(targetId: String, user: UserInfoSimpleEntity) {
        launch {
            // The user's uid is the only part of the link that varies per user.
            val link = "app://com.gw.srd?route=otherspace&id=${user.uid}"
            messageRepository.sendPrivateShare(
                targetId,
                4,
                "0",
                link,
                image = user.avatar,
                title = user.userName
            ).run {
                if (isSuccess()) {
                    showToastRes(R.string.txt_share_success)
                } else {
                    msg?.let { it.showToast() }
                }
                // Runs after either outcome, so the dialog also closes when sending fails.
                hideDialog()
            }
        }
    }
}
