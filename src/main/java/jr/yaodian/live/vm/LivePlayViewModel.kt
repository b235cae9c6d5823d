/*
 * Hilt-injected view model for live playback; it takes a LiveRepository but does not store it and
 * adds no behavior.
 */
package jr.yaodian.live.vm

import android.app.Application
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.LiveRepository

@HiltViewModel
class LivePlayViewModel @Inject constructor(
    application: Application, repository: LiveRepository
) : BaseViewModel(application) {

}
