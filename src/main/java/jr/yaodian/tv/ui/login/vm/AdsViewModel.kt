/*
 * Saves an ad's changed fields, such as its showing count, to the local database on behalf of
 * AdsFragment.
 */
package jr.yaodian.tv.ui.login.vm

import android.app.Application
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.model.home.AdsEntity

@HiltViewModel
class AdsViewModel @Inject constructor(
    application: Application,
    val homeRepository: HomeRepository
) : BaseViewModel(application) {

    /**
     * The update runs inside launch and is not awaited here, so it writes the entity's fields as
     * they are when it runs.
     */
    fun updateCacheList(entity: AdsEntity) {
        launch {
            homeRepository.database.adsDao().update(entity)
        }
    }
}
