/*
 * Loads a keyword-filtered, cursor-paged list of published tasks from TaskRepository into
 * taskList. A refresh sends "0", while loading more sends the cursor kept from the last successful
 * response.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di.TaskRepository
import javax.inject.Inject
import jr.yaodian.repository.model.home.TaskEntity
import kotlinx.coroutines.launch

@HiltViewModel
class OtherReleaseViewModel @Inject constructor(
    application: Application,
    val taskRepository: TaskRepository
) : BaseViewModel(application) {
    val keyword = MutableLiveData<String>()
    val resultCode = MutableLiveData<Int>()
    var cursor = "0"
    val taskList = MutableLiveData<List<TaskEntity>>()


    fun getMyPublishList(isRefresh: Boolean) {
        viewModelScope.launch {
            // A null keyword is sent as "". Loading more while the cursor is "0" requests the same
            // page as a refresh.
            val res = taskRepository.getMyPublishList(keyword.value ?: "", if (isRefresh) "0" else cursor)
            resultCode.value = res.code
            if (res.isSuccess()) {
                taskList.value = res.data?.list ?: arrayListOf()
                // A missing offset falls back to "0"; a failed response leaves the cursor and list
                // unchanged.
                cursor = res.data?.offset ?: "0"
            }
        }
    }
}
