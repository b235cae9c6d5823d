/*
 * Backs an audience-management panel in a live room. Clicks on the report and blacklist controls
 * either raise LiveData events for the view or call LiveRepository to flip one flag on the
 * selected user, and the manager and ban controls always call the repository. Every request reads
 * liveEntity and audienceEntity at the moment it runs, so the view must fill both first. On
 * success a toast picked from the old flag value is shown and hideDialog is called; on failure the
 * response message, if any, is toasted.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui2.showToast
import app.ui2.showToastRes
import javax.inject.Inject
import jr.yaodian.live.R
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEntity

@HiltViewModel
class LiveUserManageViewModel @Inject constructor(
    application: Application,
    val repository: LiveRepository
) : BaseViewModel(application) {

    /**
     * Set by the view before any click. Both are read again inside each coroutine rather than
     * captured when the command is built.
     */
    val liveEntity = MutableLiveData<LiveEntity>()
    val audienceEntity = MutableLiveData<LiveAudienceEntity>()
    /**
     * Only ever set to true here and never reset, so observers see every tap as a new true value.
     */
    val reportEvent = MutableLiveData<Boolean>()
    val blackEvent = MutableLiveData<Boolean>()

    val clickCommand = BindingCommand(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.tv_report -> reportEvent.value = true
                R.id.tv_set_manager -> {
                    launch {
                        val user = audienceEntity.value
                        val live = liveEntity.value
                        // The new state is the inverse of the current flag. If admin is true, 0 is
                        // sent and the "cancel" toast follows. If it is false or the user is null,
                        // 1 is sent. A missing live or user sends an empty id.
                        val resp = repository.setAdmin(live?.id ?: "", user?.uid ?: "", if (user?.admin == true) 0 else 1)
                        if (resp.isSuccess()) {
                            if (user?.admin == true) {
                                showToastRes(R.string.txt_live_cancel_manager_success)
                            } else {
                                showToastRes(R.string.txt_live_set_manager_success)
                            }
                            hideDialog()
                        } else {
                            resp.msg?.showToast()
                        }

                    }
                }
                R.id.tv_Banned -> {
                    launch {
                        val user = audienceEntity.value
                        val live = liveEntity.value
                        // Same toggle rule as the manager branch, driven by the ban flag.
                        val resp = repository.setBan(live?.id ?: "", user?.uid ?: "", if (user?.ban == true) 0 else 1)
                        if (resp.isSuccess()) {
                            if (user?.ban == true) {
                                showToastRes(R.string.txt_live_cancel_band_success)
                            } else {
                                showToastRes(R.string.txt_live_band_success)
                            }

                            hideDialog()
                        } else {
                            resp.msg?.showToast()
                        }
                    }
                }
                R.id.tv_black -> {
                    // Already blacklisted: lift it right away; otherwise let the view handle it first
                    if (audienceEntity.value?.black == true) {
                        setBlack()
                    }else{
                        blackEvent.value = true
                    }
                }
            }
        }

    })

    /** Toggles the audience member's blacklist flag; the black branch and the confirm dialog call it. */
    fun setBlack() {
        launch {
            val user = audienceEntity.value
            val live = liveEntity.value
            // Sends 0 when black is true and 1 otherwise. The toast chosen below depends on that
            // same old value.
            val resp = repository.setBlack(live?.id ?: "", user?.uid ?: "", if (user?.black == true) 0 else 1)
            if (resp.isSuccess()) {
                if (user?.black == true) {
                    showToastRes(R.string.txt_live_cancel_black_success)
                } else {
                    showToastRes(R.string.txt_live_black_success)
                }

                showToastRes(R.string.txt_live_set_success)

                hideDialog()
            } else {
                resp.msg?.showToast()
            }
        }
    }
}
