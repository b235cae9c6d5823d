/*
 * Toggles a video between online and offline when a dialog's confirm button is clicked, and hides
 * the dialog on cancel. The video comes from `selectedVideo`, which must be filled before confirm.
 * The new state is sent to the server and written back into the same video object on success, then
 * event 10027 is posted with it.
 */
package jr.yaodian.shortvideo.player.vm

import android.app.Application
import android.view.View
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import event.SingleLiveEvent
import javax.inject.Inject
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.shortvideo.R
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class OffLineViewModel @Inject constructor(application: Application, val commonRepository: CommonRepository) : BaseViewModel(application) {
    val selectedVideo = SingleLiveEvent<VideoEntity>()

    val clickAction = BindingCommand<View>(object : ClickCallback<View> {

        override fun call(t: View) {
            when (t.id) {
                R.id.tv_cancel -> {
                    hideDialog()
                }
                R.id.tv_confirm -> {
                    val video = selectedVideo.value
                    if (video != null) {
                        launch {
                            // toggle between online (0) and offline (2)
                            var visible = 2
                            // A current value of 2 flips to 0. Anything else, including null or 0,
                            // flips to 2, so a video with unknown state is taken offline.
                            if (video.visible != null && video.visible?.equals(2) == true) {
                                visible = 0
                            }
                            val resp = commonRepository.setMyPrivate(video.appId ?: "", video.objId ?: "", visible)
                            if (resp.isSuccess()) {
                                // The video is changed in place only after the server accepts, so
                                // listeners of the event see the updated state.
                                video.visible = visible
                                if (visible == 0) {
                                    showToastRes(R.string.txt_online_success)
                                } else {
                                    showToastRes(R.string.txt_offline_success)
                                }
                                EventPoster.post(10027, video)
                            } else {
                                resp.msg?.let {
                                    it.showToast()
                                }
                            }
                            // This closes the dialog whether the request succeeded or not.
                            hideDialog()
                        }
                    }
                }
            }
        }

    })
}
