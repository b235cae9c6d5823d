/*
 * Holds a live-room user card. onDataReset loads the viewed user's audience info into
 * audienceInfo, using liveInfo and sourceTag, which should be set first. clickCommand and
 * handleFollow read that value to follow or unfollow, then change it in place and post it back.
 * When the card's user is the room's anchor, EventPoster also receives liveInfo with its isFollow
 * flag updated.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import jr.yaodian.live.R
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEntity
import app.ui2.showToastRes
import javax.inject.Inject

@HiltViewModel
class LiveUserCardViewModel @Inject constructor(
    application: Application,
    private val repository: LiveRepository
) : BaseViewModel(application) {

    // 当前用户的房间身份 + 是否关注等信息
    val audienceInfo = MutableLiveData<LiveAudienceEntity>()

    val sourceTag = MutableLiveData<String>()

    val liveInfo = MutableLiveData<LiveEntity>()

    val reportEvent = MutableLiveData<Boolean>()

    val unfollowEvent = MutableLiveData<Boolean>()

    /**
     * A report click only raises reportEvent. On the follow button, relationMode 1 or 3 raises
     * unfollowEvent without calling the repository, and any other value (null counts as 0) goes
     * straight to handleFollow.
     */
    val clickCommand = BindingCommand<View> {
        when (it.id) {
            R.id.iv_report -> {
                reportEvent.postValue(true)
            }
            R.id.tv_follow -> {
                val anchor = audienceInfo.value ?: return@BindingCommand
                val follow = anchor.relationMode ?: 0
                if (follow == 1 || follow == 3) {
                    unfollowEvent.postValue(true)
                } else {
                    handleFollow()
                }
            }
        }
    }

    /**
     * Falls back to empty strings when liveInfo or sourceTag is unset; a response without data
     * leaves audienceInfo unchanged.
     */
    override fun onDataReset() {
        launch {
            val anchor = liveInfo.value?.id ?: ""
            val liveTag = sourceTag.value ?: ""
            val baseResp = repository.getAudienceInfo(anchor, liveTag)
            val entity = baseResp.data ?: return@launch
            audienceInfo.postValue(entity)
        }
    }

    /**
     * relationMode 1 or 3 unfollows (1 becomes 0, 3 becomes 2), and 0 or 2 follows (0 becomes 1, 2
     * becomes 3); other values do nothing. The entity is changed in place and reposted only after
     * a successful response, and fansCount stays null if it was null.
     */
    fun handleFollow() {
        val anchor = audienceInfo.value ?: return
        val follow = anchor.relationMode ?: 0

        if (follow == 1 || follow == 3) {
            launch {
                val response = repository.followAudience(anchor.uid, 0)
                if (response.isSuccess) {
                    anchor.relationMode = if (follow == 1) 0 else 2
                    anchor.fansCount = anchor.fansCount?.minus(1)
                    audienceInfo.postValue(anchor)
                    showToastRes(R.string.txt_live_cancel_follow_success)

                    if (isSelfAnchor) {
                        EventPoster.post(
                            20007, liveInfo.value?.apply {
                                this.isFollow = false
                            }
                        )
                    }
                }
            }
        } else if (follow == 0 || follow == 2) {
            launch {
                val response = repository.followAudience(anchor.uid, 1)
                if (response.isSuccess) {
                    anchor.relationMode = if (follow == 0) 1 else 3
                    anchor.fansCount = anchor.fansCount?.plus(1)
                    audienceInfo.postValue(anchor)
                    showToastRes(R.string.txt_live_follow_success)

                    if (isSelfAnchor) {
                        EventPoster.post(
                            20007, liveInfo.value?.apply {
                                this.isFollow = true
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * True when the card's uid equals the room's anchor, which also holds when both are null.
         */
        private val LiveUserCardViewModel.isSelfAnchor: Boolean
            get() {
                return audienceInfo.value?.uid == liveInfo.value?.anchor
            }
    }

}
