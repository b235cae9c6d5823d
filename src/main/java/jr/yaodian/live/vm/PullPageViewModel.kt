package jr.yaodian.live.vm

import android.app.Application
import app.ui2.showToast
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveEntity

@HiltViewModel
class PullPageViewModel @Inject constructor(
    application: Application,
    private val liveRepository: LiveRepository
) : BaseViewModel(application) {

    /** Suspends until the room is loaded, so the page list the caller builds next holds it. */
    suspend fun getLiveInfo(liveId: String, action: (LiveEntity?) -> Unit) {
        val resp = liveRepository.getLiveInfo(liveId)
        // action runs only on success, and the data it gets may be null; on failure the server
        // message, if any, is shown and the page finishes instead.
        if (resp.isSuccess) {
            action(resp.data)
        } else {
            resp.msg?.let { it.showToast() }
            finish()
        }
    }
}
