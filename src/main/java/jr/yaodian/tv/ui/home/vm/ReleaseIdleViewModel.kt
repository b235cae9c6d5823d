/*
 * Loads pages of tasks from HomeRepository in a coroutine and publishes the result code, the task
 * list and toast text through LiveData for the view to observe. A click command maps view ids to
 * closing the screen, opening other screens, or asking the view to refresh. Paging state lives in
 * cursor, which each successful load moves forward.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity
import jr.yaodian.tv.ui.web.BaseWebActivity
import kotlinx.coroutines.launch

@HiltViewModel
class ReleaseIdleViewModel @Inject constructor(application: Application, val homeRepository: HomeRepository) :
    BaseViewModel(application) {
    val resultCode = MutableLiveData<Int>()
    /**
     * Paging cursor sent with non-refresh loads; "0" asks for the first page, and each successful
     * load replaces it with the server's offset.
     */
    var cursor = "0"
    val taskList = MutableLiveData<List<TaskEntity>>()
    var initialLoad = true
    /**
     * Posted true when the view flipper is clicked, so the view can start its own refresh.
     */
    val refreshState = MutableLiveData<Boolean>()

    /**
     * Returning true makes the base class deliver bus events to onMessageEvent.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        // Event 23 carries a message text for the view
        if (event.id == 23) {
            toastMessage.postValue(event.data as String)
        }
    }

    val clickListener: BindingCommand<View> = BindingCommand(object : ClickCallback<View> {
        override fun call(view: View) {
            when (view.id) {
                R.id.titleLeftIconBack, R.id.tv_back -> {
                    finish()
                }
                R.id.allTask -> {
                    startActivity(PersonalTaskActivity::class.java)
                }
                R.id.orderPoolImg ->
                    startActivity(
                        BaseWebActivity::class.java,
                        BaseWebActivity.createArgs(
                            "https://web.shop.example/h5/srd-app-h5/#/order?immersion=1&statusBarDarkFont=1&status=0&from=0"
                        )
                    )
                R.id.viewFlipper -> {
                    refreshState.postValue(true)
                }
            }
        }
    })

    val toastMessage = MutableLiveData<String>()
    /**
     * With isRefresh true the request always sends "0", so a cursor of "40" is ignored and the
     * first page is reloaded.
     */
    fun getHomePageList(isRefresh: Boolean) {
        viewModelScope.launch {
            val mHomeEntity = homeRepository.getHomePageList(if (isRefresh) "0" else cursor)
            // Posted for every response, failed or successful, before any list update.
            resultCode.postValue(mHomeEntity.code)
            // Fall back to the cached list when the request failed and nothing is shown yet
            if (mHomeEntity.isFailureCode) {
                taskList.value?.let {
                    if (it.isEmpty()) taskList.postValue(homeRepository.getCacheGoodsList("home_list_cache"))
                } ?: taskList.postValue(homeRepository.getCacheGoodsList("home_list_cache"))
            }
            if (mHomeEntity.isSuccess()) {
                val homeEntityListPage = mHomeEntity.data
                // A success replaces the whole list instead of appending, and a null page posts an
                // empty list.
                taskList.postValue(homeEntityListPage?.list ?: mutableListOf())
                // A missing offset resets the cursor, so the next non-refresh call starts again
                // from the first page.
                cursor = if (homeEntityListPage?.offset == null) "0" else homeEntityListPage.offset
            }
        }
    }
}
