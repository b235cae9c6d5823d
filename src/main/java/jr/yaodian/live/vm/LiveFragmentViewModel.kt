/*
 * Drives the live-room screen. Most clicks become LiveData flags for the fragment to observe, the
 * close click posts event 20003, and the gift and music clicks only show a toast. A message
 * listener is added in onDataReset and removed in onDestroy. Each resume reloads the live info and
 * finishes the screen once the live has ended. Event 20008 toggles the comment option on the
 * current entity and publishes it again.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.EventPoster
import javax.inject.Inject
import jr.yaodian.live.R
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.im.LiveWarningMessage
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEntity
import app.ui2.showToast

@HiltViewModel
class LiveFragmentViewModel @Inject constructor(
    application: Application,
    private val liveRepository: LiveRepository
) : BaseViewModel(application) {

    /**
     * These click flags are only ever set to true here, so observers respond to each assignment
     * rather than to a changing value.
     */
    val infoClicked = MutableLiveData<Boolean>()
    val hotListVisible = MutableLiveData<Boolean>()
    val watchCountClicked = MutableLiveData<Boolean>()
    val moreClicked = MutableLiveData<Boolean>()
    val chatClicked = MutableLiveData<Boolean>()

    val warningMessage = MutableLiveData<LiveWarningMessage>()
    val liveEntity = MutableLiveData<LiveEntity>()
    val audienceList = MutableLiveData<List<LiveAudienceEntity>>()

    val watchCount = MutableLiveData("0")

    val clickCommand = BindingCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.iv_close -> EventPoster.post(20003)
                R.id.const_info -> infoClicked.value = true
                R.id.ll_list_hot -> hotListVisible.value = true
                R.id.tv_watch_count -> watchCountClicked.value = true
                R.id.iv_more -> moreClicked.value = true
                R.id.iv_gift -> "gift".showToast()
                R.id.iv_music -> "music".showToast()
                R.id.tv_chat_btn -> chatClicked.value = true
            }
        }
    })


    /**
     * The lazy delegate makes the same listener instance get both added and removed; the listener
     * is given this view model.
     */
    private val receiveMessageListener: LiveMessageListener by lazy { LiveMessageListener(this) }

    override fun onDataReset() {
        MessageManager.addReceiveListener(receiveMessageListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // No reload happens until liveEntity has been set from outside; a null id is sent as an
        // empty string.
        val entity = liveEntity.value ?: return
        launch {
            val resp = liveRepository.getLiveInfo(entity.id.orEmpty())
            // A failed response or null data is ignored, and the current entity stays as it is.
            if (resp.isSuccess)
                resp.data?.let { data ->
                    if (data.isEnd) finish()
                    else liveEntity.value = data
                }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        MessageManager.removeReceiveListener(receiveMessageListener)
        super.onDestroy(owner)
    }

    override fun isEventBusEnabled() = true

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        when (event.id) {
            // comment option of the live was switched
            20008 -> {
                // The event data must be a Boolean, otherwise this cast throws.
                val value = event.data as Boolean
                val entity = liveEntity.value ?: return
                entity.options?.comment = value
                // The same mutated entity is reassigned so that observers run again. If options is
                // null the flag is left unchanged, but observers still fire.
                liveEntity.value = entity
            }
        }
    }

}
