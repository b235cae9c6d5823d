/*
 * Loads the hot rural list from CommonRepository when initData runs, publishing each response code
 * to dataCode and, on success, the list to data.
 */
package jr.yaodian.tv.ui.rural.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.data.repository.CommonRepository

@HiltViewModel
class RuralViewModel @Inject constructor(
    context: Application,
    private val commonRepository: CommonRepository
) :
    BaseViewModel(context) {

    val data = MutableLiveData<List<RuralEntity>>()

    var dataCode = MutableLiveData<Int>()
    override fun initData() {
        super.initData()
        launch {
            val resp = commonRepository.getHotRuralList(true)
            // dataCode is written before the success check, so observers get the code even for
            // failures, while data then keeps its previous value.
            dataCode.value = resp.code
            if (resp.success) {
                resp.data?.list.let {
                    data.value = it ?: arrayListOf()

                }

            }
        }
    }

}
