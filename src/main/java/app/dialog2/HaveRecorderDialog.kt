/*
 * Bottom dialog that shows the item_edit_have_recorder child layout. initView hands container,
 * name and count each a different click-listener class, and each listener is built with this
 * dialog.
 */
package app.dialog2

import base.SharedClickListener
import app.click.CommonBottomDialog
import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding3.NameCountBinding
import com.common.base.BaseViewModel
import jr.yaodian.shortvideo.R

class HaveRecorderDialog : CommonBottomDialog<NameCountBinding, BaseViewModel>() {

    /**
     * The caller sets this. Its interface declares a primary and a secondary action callback.
     */
    var listener: OnRecorderActionListener? = null

    interface OnRecorderActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    override fun getChildLayoutId(): Int {
        return R.layout.item_edit_have_recorder
    }

    override fun initView() {
        super.initView()
        childBinding.container.setOnClickListener(ViewClickListener(this))
        childBinding.name.setOnClickListener(DispatchClickListener(this))
        childBinding.count.setOnClickListener(SharedClickListener(this))
    }

    /**
     * A dim of 0.1 leaves the screen behind only lightly darkened.
     */
    override fun getDimAmount(): Float {
        return 0.1f
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
