/*
 * Exposes a cached list of OverlyMaterialEntity to the UI. A caller invokes loadCachedOverlyList,
 * which fetches the list from VideoRepository inside the base class's launch and publishes it
 * through cachedOverlyList for observers.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.data.model.video.OverlyMaterialEntity
import jr.yaodian.tv.data.repository.VideoRepository

@HiltViewModel
class EditOverlyModel @Inject constructor(
    context: Application,
    private val videoRepository: VideoRepository
) : BaseViewModel(context) {

    var cachedOverlyList = MutableLiveData<List<OverlyMaterialEntity>>()

    fun loadCachedOverlyList() {
        launch {
            // Nothing is published until this method is called, so observers see no value before
            // then; each later call replaces the previous list.
            cachedOverlyList.value = videoRepository.fetchCachedOverlyList()
        }
    }
}
