/*
 * Bottom menu with three text entries. titleText and contentText each get a PullMoreClickListener
 * built from this dialog and the room in the "live_info" argument, and subtitleText gets an
 * ActionClickListener.
 */
package app.live.dialog

import app.click.CommonBottomDialog
import app.databinding.TextTripleBindingBase
import com.common.base.BaseViewModel
import com.luck.picture.lib.adapter.ActionClickListener
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.LiveEntity

class PullMoreDialog : CommonBottomDialog<TextTripleBindingBase, BaseViewModel>() {
    companion object {
        /** Read by the menu's click listeners (LiveDialogClickListener and its siblings). */
        const val defaultValue = 0
    }

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_pull_more
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_dialog_more
    }

    override fun initView() {
        super.initView()
        val liveInfo = arguments?.getParcelable<LiveEntity>("live_info")
        // The arguments here are the room first and then the dialog, the reverse of the
        // contentText call below. The two entries are therefore built through different
        // PullMoreClickListener constructors.
        childBinding.titleText.setOnClickListener(
            PullMoreClickListener(
                liveInfo,
                this@PullMoreDialog
            )
        )
        childBinding.subtitleText.setOnClickListener(ActionClickListener(this@PullMoreDialog))
        childBinding.contentText.setOnClickListener(
            PullMoreClickListener(
                this@PullMoreDialog,
                liveInfo
            )
        )
    }

    override fun getDimAmount(): Float {
        return 0f
    }
}
