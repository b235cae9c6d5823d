/*
 * Bottom sheet for entering a word to mask. It inflates its own layout into the common
 * bottom-dialog frame, wires the outer close view, and raises the soft keyboard on the input
 * field.
 */
package app.live.dialog

import app.click.CommonBottomDialog
import app.databinding.BaseMaskingWordBinding
import app.list.ClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.common.base.BaseViewModel
import jr.yaodian.live.R

class AddMaskingWordDialog : CommonBottomDialog<BaseMaskingWordBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_add_masking_word
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_common_bottom_dialog_bg
    }

    override fun initView() {
        super.initView()
        binding.closeView.setOnClickListener(ClickListener(this))
        // This runs after super.initView() so that childBinding is bound before the keyboard is
        // requested for the field.
        KeyboardUtils.showSoftInput(childBinding.etMaskingWord)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }
}
