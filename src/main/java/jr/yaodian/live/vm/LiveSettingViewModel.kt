/*
 * Toggles the comments option of the current live. A click on the comment icon sends the inverted
 * flag to the repository. On success it stores the new value in comments and broadcasts it as
 * event 20008.
 */
package jr.yaodian.live.vm

import jr.yaodian.repository.updateLiveOption
import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import javax.inject.Inject
import jr.yaodian.live.R
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveEntity
import command.BindingCommand
import command.ClickCallback

@HiltViewModel
class LiveSettingViewModel @Inject constructor(
    application: Application, val repository: LiveRepository
) : BaseViewModel(application) {

    //主播信息
    val live = MutableLiveData<LiveEntity?>()

    val comments = MutableLiveData<Boolean?>()

    val clickCommand = BindingCommand(ClickCallback<View> {
        when (it.id) {
            R.id.iv_comments -> {
                // Disabling the view blocks repeat taps while the request runs; the view is
                // re-enabled whatever the result.
                it.isEnabled = false
                // An unset flag counts as true, so the first tap sends false.
                val value = comments.value ?: true
                launch {
                    // If no live is loaded, an empty string is sent as the id.
                    val result = repository.updateLiveOption(live.value?.id ?: "", !value)
                    it.isEnabled = true
                    if (result.isSuccess()) {
                        EventPoster.post(20008, !value)
                        comments.value = !value
                    }
                }
            }
        }
    })
}
