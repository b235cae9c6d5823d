/*
 * Hilt-injected dialog on the token-failure layout that, after the base initView setup, sends taps
 * on its text view to a DialogClickListener built with this dialog.
 */
package app.dialog

import jr.yaodian.tv.R
import app.databinding2.AbstractSingleTextBinding
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutFragment : HiltUserInfoDialog<AbstractSingleTextBinding, BaseViewModel>() {

    /**
     * Must stay the layout whose binding is AbstractSingleTextBinding, since childBinding is typed
     * by it.
     */
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_token_failure
    }

    override fun initView() {
        super.initView()
        childBinding.textView.setOnClickListener(DialogClickListener(this))
    }
}
