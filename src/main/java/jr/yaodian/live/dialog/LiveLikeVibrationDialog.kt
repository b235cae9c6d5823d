/*
 * Settings dialog for like vibration. On setup it loads the saved flag into the start icon's
 * selected state, and each tap flips the icon and writes the new state back to MMKV, so the icon
 * and the stored value stay matched.
 */
package jr.yaodian.live.dialog

import app.databinding.BaseIntroduceStartBinding
import app.live.dialog.LiveLikeVibrationBaseFragment
import app.ui2.MmkvHelper
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R

@AndroidEntryPoint
class LiveLikeVibrationDialog : LiveLikeVibrationBaseFragment<BaseIntroduceStartBinding, BaseViewModel>() {

    companion object {
        const val ZERO = 0
    }

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_like_vibration
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_dialog_more
    }

    override fun getDimAmount() = 0f

    override fun initView() {
        super.initView()
        // If the store returns null, let is skipped and the icon keeps its layout default.
        MmkvHelper.store(block = LikeVibrationReader)?.let {
            childBinding.startIcon.isSelected = it
        }
        childBinding.startIcon.setOnClickListener {
            childBinding.run {
                startIcon.isSelected = !startIcon.isSelected
                // The write runs after the flip, so it stores the new state.
                MmkvHelper.store(block = LikeVibrationWriter(startIcon.isSelected))
            }
        }
    }


}
