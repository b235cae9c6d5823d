/*
 * Shows live-room settings for a LiveEntity passed as the live_info argument. Its comment option
 * seeds the view model's comments value, and the setting icon's selected state follows that value.
 * A mirror toggle works against a PushLiveViewModel taken from the host activity, so the change is
 * visible to the activity and to any other fragment that shares that view model.
 */
package jr.yaodian.live.dialog

import androidx.lifecycle.ViewModelProvider
import app.databinding.LiveSettingBinding
import app.live.dialog.LiveSettingBaseFragment
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.LiveSettingViewModel
import jr.yaodian.live.vm.PushLiveViewModel
import jr.yaodian.repository.model.live.LiveEntity

@AndroidEntryPoint
class LiveSettingDialog : LiveSettingBaseFragment<LiveSettingBinding, LiveSettingViewModel>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_live_setting

    override fun getVariableId() = 32

    override fun getBackgroundResId(): Int = R.drawable.shape_dialog_more

    override fun getDialogHeight(): Int = 32

    override fun getDimAmount(): Float = 0f


    override fun initData() {
        arguments?.apply {
            // Without a live_info entry nothing is set, and the view model values keep their
            // defaults.
            getParcelable<LiveEntity>("live_info")?.let {
                val live = it
                viewModel?.live?.value = live
                // A null options or comment leaves comments null, which the observer shows as
                // unselected.
                viewModel?.comments?.value = live.options?.comment
            }
        }
    }


    override fun initViewObservable() {
        viewModel?.let {
            observe(it.comments) {
                childBinding.settingIcon.isSelected = it == true
            }
        }
    }

    override fun initView() {
        super.initView()
        // Scoped to the activity, not to this dialog, so it outlives the dialog and is shared with
        // the activity.
        val viewModel = ViewModelProvider(requireActivity(), defaultViewModelProviderFactory).get(PushLiveViewModel::class.java)
        childBinding.apply {
            // The mirror icon reflects the shared push-mirror state (isMuted); a click flips it for
            // the activity side to apply to the pusher, and the icon follows.
            mirrorIcon.isSelected = viewModel.isMuted.value == true
            mirrorIcon.setOnClickListener {
                // Null counts as false, so the first click on an unset value turns it on.
                viewModel.isMuted.value = viewModel.isMuted.value != true
                it.isSelected = viewModel.isMuted.value == true
            }
        }
    }
}
