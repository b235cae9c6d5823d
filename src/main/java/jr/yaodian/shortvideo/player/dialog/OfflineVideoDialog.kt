package jr.yaodian.shortvideo.player.dialog

import app.databinding3.OffLineBinding
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.vm.OffLineViewModel

/**
 * Asks before one's own video ("video_info") is taken offline, or put back online when it is
 * offline (visible 2): tv_confirm switches it through the view model; tv_cancel closes the dialog.
 */
@AndroidEntryPoint
class OfflineVideoDialog : Hilt_OfflineVideoDialog<OffLineBinding, OffLineViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_offline_video

    override fun getVariableId(): Int = 42

    override fun initData() {
        super.initData()
        viewModel?.selectedVideo?.value = arguments?.getParcelable<VideoEntity>("video_info")
    }
}
