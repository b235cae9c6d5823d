/*
 * Loads the followed-live list from the repository whenever the base view model resets its data.
 * It exposes the list through followLive, which holds null when the request fails.
 */
package jr.yaodian.live.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveFollowEntity

@HiltViewModel
class LiveListViewModel @Inject constructor(
    application: Application, val repository: LiveRepository
) : BaseViewModel(application) {
    val followLive = MutableLiveData<LiveFollowEntity?>()

    override fun onDataReset() {
        launch {
            val result = repository.getFollowLiveList()
            // A failed request clears any earlier list instead of keeping it.
            followLive.value = if (result.isSuccess()) result.data else null
        }
    }
}
