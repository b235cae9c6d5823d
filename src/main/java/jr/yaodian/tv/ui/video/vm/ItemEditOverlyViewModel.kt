/*
 * Declares a Hilt-injected view model built on BaseViewModel from the application context and a
 * VideoRepository, adding no members of its own.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.data.repository.VideoRepository

@HiltViewModel
class ItemEditOverlyViewModel @Inject constructor(
    context: Application,
    videoRepository: VideoRepository
) : BaseViewModel(context)
