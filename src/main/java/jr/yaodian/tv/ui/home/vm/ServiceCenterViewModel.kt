/*
 * Holds a service center screen's state: a selected tab index, a list of call center entries
 * fetched from the home repository, and one click command that either switches the tab or opens
 * another screen. The tab starts at -1 until a click or onDataReset sets it.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import command.BindingCommand
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.model.home.ServiceCenterEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.activity.ContactServiceActivity
import jr.yaodian.tv.ui.web.BaseWebActivity
import kotlinx.coroutines.launch

@HiltViewModel
class ServiceCenterViewModel @Inject constructor(application: Application, val homeRepository: HomeRepository) :
    BaseViewModel(application) {
    val selectedTab = MutableLiveData(-1)
    val callCenterList = MutableLiveData<List<ServiceCenterEntity>>()
    /**
     * Dispatches on the clicked view's id: the two tab views write 0 or 1 into selectedTab, the
     * other two start activities, and any other id does nothing.
     */
    val clickEvent = BindingCommand<View> {
        when (it.id) {
            R.id.tvCallCenter -> {
                selectedTab.value = 0
            }
            R.id.tvServiceCenter -> {
                selectedTab.value = 1
            }
            R.id.tvContactService -> {
                startActivity(ContactServiceActivity::class.java)
            }
            R.id.tvSuggestion -> {
                startActivity(
                    BaseWebActivity::class.java,
                    BaseWebActivity.setBundle("https://web.example/h5/apptool/#/opinion?immersion=1&statusBarDarkFont=1&from=0")
                )
            }
        }
    }

    fun getCallCenterList(type: Int) {
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val resp = homeRepository.getCallCenterList(type)
            // A response whose data or list is null leaves callCenterList unchanged, so observers
            // keep the previous entries.
            resp.data?.list?.let {
                callCenterList.value = it
            }
        }
    }

    override fun onDataReset() {
        selectedTab.value = 0
    }
}
