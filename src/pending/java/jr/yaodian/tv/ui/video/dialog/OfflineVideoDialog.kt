/*
 * Dialog fragment that sets the VideoEntity from its constructor as the value of
 * OffLineViewModel's videoEntity holder during initView, and inflates dialog_offline_video.
 */
package jr.yaodian.tv.ui.video.dialog

import com.telbevex.common.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.databinding.DialogOfflineVideoBinding
import jr.yaodian.tv.ui.video.vm.OffLineViewModel

@AndroidEntryPoint
class OfflineVideoDialog(val videoEntity: VideoEntity) :
    BaseDialogFragment<DialogOfflineVideoBinding, OffLineViewModel>() {

    override fun initView() {
        super.initView()
        // Unlike the plain field used in DeleteVideoDialog, the entity is stored through .value on
        // the view model's holder.
        viewModel.videoEntity.value = videoEntity
    }

    override fun initChildLayoutId(): Int {
        return R.layout.dialog_offline_video
    }

    override fun initViewModelId(): Int {
        return 21
    }
}
