/*
 * Offers a search when there is no rural. Confirm starts SearchRuralActivity from the host
 * activity and then dismisses, while cancel only dismisses.
 */
package jr.yaodian.tv.ui.rural.dialog

import android.content.Intent
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.telbevex.common.base.BaseViewModel
import jr.yaodian.tv.R
import jr.yaodian.tv.base.CommonDialog
import jr.yaodian.tv.databinding.DialogNoRuralBinding
import jr.yaodian.tv.ui.rural.activity.SearchRuralActivity

class NoRuralDialog : CommonDialog<DialogNoRuralBinding, BaseViewModel>() {
    override fun initView() {
        super.initView()
        // Hides the navigation bar through ImmersionBar bound to this dialog while the view is set
        // up.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()

        childBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        childBinding.tvConfirm.setOnClickListener {
            requireActivity().run {
                startActivity(Intent(this, SearchRuralActivity::class.java))
            }
            dismiss()
        }
    }

    override fun initChildLayoutId(): Int = R.layout.dialog_no_rural
}
