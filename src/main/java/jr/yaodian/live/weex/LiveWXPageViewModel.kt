/*
 * View model shared by the Weex page activity and fragment. It exposes three LiveData channels
 * that those hosts observe, and it turns event-bus messages with id 25 into a true value on
 * closePageEvent. Exceptions are passed to the base handler first and then logged.
 */
package jr.yaodian.live.weex

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.model.home.PreShareEntity
import kotlin.coroutines.CoroutineContext
import logging.Logs
import tv.fenrorix.share.vm.ShareViewModel

@HiltViewModel
class LiveWXPageViewModel @Inject constructor(
    application: Application,
    logRepository: LogRepository
) : ShareViewModel(application, logRepository) {
    /**
     * Returning true asks the base class to deliver bus events to onMessageEvent.
     */
    override fun isEventBusEnabled(): Boolean = true

    val intentEvent = MutableLiveData<Intent>()

    val preShareEvent = MutableLiveData<PreShareEntity>()

    val closePageEvent = MutableLiveData<Boolean>()

    override fun onMessageEvent(eventEntity: EventEntity) {
        super.onMessageEvent(eventEntity)
        // Ids other than 25 are left to the base class.
        when (eventEntity.id) {
            25 -> {
                //刷新页面
                closePageEvent.value = true
            }
        }
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        // A null exception message is logged as the text "null".
        Logs.error(exception.message.toString())
    }
}
