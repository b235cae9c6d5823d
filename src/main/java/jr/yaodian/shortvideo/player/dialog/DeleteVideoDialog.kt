package jr.yaodian.shortvideo.player.dialog

import app.databinding3.DeleteVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.vm.DeleteVideoViewModel

/**
 * Asks before one's own video ("video_info") is deleted from the player's more sheet: tv_confirm
 * deletes it through the view model, which then closes the player; tv_cancel closes the dialog.
 */
@AndroidEntryPoint
class DeleteVideoDialog : Hilt_DeleteVideoDialog<DeleteVideoBinding, DeleteVideoViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_delete_video

    override fun getVariableId(): Int = 17

    override fun initData() {
        super.initData()
        viewModel?.video = arguments?.getParcelable<VideoEntity>("video_info")
    }
}
