/*
 * Fetches the daily task from the home repository each time the base view model triggers a data
 * reset, and publishes it through kindnessData. A response without data leaves the previous value
 * in place.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.model.home.DailyKindnessEntity

@HiltViewModel
class DailyKindnessViewModel @Inject constructor(
    application: Application,
    private val homeRepository: HomeRepository
) : BaseViewModel(application) {
    val kindnessData = MutableLiveData<DailyKindnessEntity>()


    override fun onDataReset() {

        launch {
            val resp = homeRepository.getEveryDayTask()
            val entity = resp.data
            if (null!=entity){
                kindnessData.value=entity
            }
        }
    }
}
