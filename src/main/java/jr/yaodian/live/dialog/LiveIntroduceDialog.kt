/*
 * Dialog for editing a live room's introduction. It reads the room from "live_info" and restores a
 * saved introduce entry from the current user's MMKV store. A switch toggles between two layouts,
 * and updateSwitchState keeps the view model flag, the icon's selected state and the visibility of
 * both layouts in step.
 */
package jr.yaodian.live.dialog

import androidx.core.view.isVisible
import app.databinding.LiveIntroduceBinding
import app.live.dialog.IntroduceDialogBase
import app.ui2.MmkvHelper
import app.ui2.setBaseImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.IntroduceEntity
import jr.yaodian.live.vm.LiveIntroduceViewModel
import jr.yaodian.repository.UserInfoManager

@AndroidEntryPoint
class LiveIntroduceDialog : IntroduceDialogBase<LiveIntroduceBinding, LiveIntroduceViewModel>() {

    companion object {
        const val ZERO = 0
    }

    override fun getChildLayoutId() = R.layout.dialog_live_introduce

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_dialog_more
    }

    override fun getVariableId() = 28

    override fun initData() {
        viewModel?.liveEntity?.value = arguments?.getParcelable("live_info")
        // The store is chosen by the user id; if no entry is saved, nothing is restored.
        MmkvHelper.store(UserInfoManager.getUserId()) {
            val value = decodeParcelable(
                "live_introduce",
                IntroduceEntity::class.java
            )
            value?.let {
                introduceText = value.introduce
                updateSwitchState(value.isSelected)
                viewModel?.introduceText?.value = value.introduce
            }
        }
    }

    override fun getDimAmount() = 0f

    override fun initView() {
        super.initView()
        updateSwitchState(false)
        // Uses KeyboardImmersionSetup so the immersion bar handles the soft keyboard.
        setBaseImmersionBar(config = KeyboardImmersionSetup)
        childBinding.run {
            clearIcon.setOnClickListener {
                // Each tap flips the switch to the opposite of the icon's current selected state.
                updateSwitchState(!clearIcon.isSelected)
            }

        }
    }
    /**
     * Holds the restored introduction and stays empty when nothing was saved.
     */
    var introduceText: String = ""
    /**
     * Example: true selects the icon, hides firstLayout and shows secondLayout; false does the
     * reverse.
     */
    fun updateSwitchState(isSelected: Boolean) {
        childBinding.run {
            viewModel?.isSelected?.value = isSelected
            clearIcon.isSelected = isSelected
            firstLayout.isVisible = !isSelected
            secondLayout.isVisible = isSelected
        }
    }

}
