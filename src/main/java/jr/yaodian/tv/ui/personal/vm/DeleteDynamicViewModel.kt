/*
 * Drives a confirm dialog for deleting a dynamic entry. Cancel closes the dialog. Delete sends the
 * selected entry's appId and objId to the server, announces the removed entry through the event
 * bus and then closes the dialog.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.tv.R
import app.ui2.showToast
import javax.inject.Inject

@HiltViewModel
class DeleteDynamicViewModel @Inject constructor(
    application: Application, private val commonRepository: CommonRepository
) : BaseViewModel(application) {

    /**
     * The entry to delete must be set here before delete is pressed; while it is null, the delete
     * button does nothing.
     */
    val selectedDynamic: MutableLiveData<DynamicEntity> = MutableLiveData()


    val clickCommand: BindingCommand<View> = BindingCommand(ClickCallback {
        when (it.id) {
            R.id.text_cancel -> {
                hideDialog()
            }
            R.id.text_delete -> {
                selectedDynamic.value?.let { info ->
                    launch {
                        val net = commonRepository.deleteBiz(info.appId, info.objId)
                        if (net.isSuccess()) {
                            // Listeners receive the deleted entry under event code 31. The dialog
                            // closes only after success, so on failure it stays open.
                            EventPoster.post(31, info)
                            hideDialog()
                        } else {
                            // If the server returns no message on failure, nothing is shown.
                            net.msg?.let { it.showToast() }
                        }
                    }
                }
            }
            else -> {}
        }
    })

}
