/*
 * Deletes the video held in `video` when a dialog's confirm button is clicked, and only hides the
 * dialog on cancel. The delete call runs in a coroutine started by `launch`. On success, event
 * 10035 is posted with the video and a toast is shown.
 */
package jr.yaodian.shortvideo.player.vm

import android.app.Application
import android.view.View
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventPoster
import javax.inject.Inject
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.shortvideo.R
import app.ui2.showToast

@HiltViewModel
class DeleteVideoViewModel @Inject constructor(var context: Application, val commonRepository: CommonRepository) : BaseViewModel(context) {

    /**
     * While this is null, confirm does nothing and the dialog stays open.
     */
    var video: VideoEntity? = null

    val clickAction = BindingCommand<View>(object : ClickCallback<View> {

        override fun call(t: View) {
            when (t.id) {
                R.id.tv_cancel -> {
                    hideDialog()
                }
                R.id.tv_confirm -> {
                    // The local copy keeps the smart cast to non-null valid inside the coroutine.
                    val video = this@DeleteVideoViewModel.video
                    if (video != null) {
                        launch {
                            val resp = commonRepository.deleteBiz(video.appId ?: "", video.objId ?: "")
                            if (resp.isSuccess()) {
                                EventPoster.post(10035, video)
                                (context.getString(R.string.txt_video_comment_delete_success)).showToast()

                            } else {
                                resp.msg?.let {
                                    it.showToast()
                                }
                            }
                            // This runs after success and failure alike, so any server reply
                            // closes the dialog and finishes the screen.
                            hideDialog()
                            finish()
                        }
                    }
                }
            }
        }

    })


}
