/*
 * Dialog fragment that hands the VideoEntity given to its constructor to DeleteVideoViewModel when
 * its view is set up, and inflates dialog_delete_video.
 */
package jr.yaodian.tv.ui.video.dialog

import com.telbevex.common.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.databinding.DialogDeleteVideoBinding
import jr.yaodian.tv.ui.video.vm.DeleteVideoViewModel

@AndroidEntryPoint
class DeleteVideoDialog(val videoEntity: VideoEntity) :
    BaseDialogFragment<DialogDeleteVideoBinding, DeleteVideoViewModel>() {

    override fun initView() {
        super.initView()
        // The view model gets the entity only here, after super.initView has run.
        viewModel.videoEntity = videoEntity
    }

    override fun initChildLayoutId(): Int {
        return R.layout.dialog_delete_video
    }

    override fun initViewModelId(): Int {
        return 7
    }
}
