/*
 * A centred dialog that inflates dialog_release_out and wires a single control: taps on
 * contentView go to a TaggedClickListener holding this dialog, with no other listener set.
 */
package app.dialog.inject

import app.databinding2.TitleContentBinding
import app.ui.TaggedClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R

/** Points a user to the real-name verification page (H5). */
class RealNameAuthFragment : CommonDialog<TitleContentBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_release_out

    override fun initView() {
        super.initView()
        childBinding.contentView.setOnClickListener(TaggedClickListener(this))
    }
}
