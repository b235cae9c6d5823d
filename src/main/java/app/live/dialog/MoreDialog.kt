/*
 * Bottom menu of live-room tools. Five entries share LiveMoreMenuClickListener, each built with
 * this dialog, the room from the "live_info" argument and a fixed index, while the camera entry
 * has its own listener. The indices run 0 to 4 in the order tvContentManage, tvShare, tvPause,
 * tvLiveManage, tvLiveFunctionSet.
 */
package app.live.dialog

import app.click.CommonBottomDialog
import app.click.ViewClickListener
import app.databinding.LiveToolBindingBase
import com.common.base.BaseViewModel
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.LiveEntity

class MoreDialog : CommonBottomDialog<LiveToolBindingBase, BaseViewModel>() {
    companion object {
        /** Read by the menu's click listeners (LiveDialogClickListener and its siblings). */
        const val defaultValue = 0
    }

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_more_new
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_dialog_more
    }

    override fun initView() {
        super.initView()
        // This may be null when the argument is absent; the listeners receive it as it is.
        val liveInfo = arguments?.getParcelable<LiveEntity>("live_info")
        childBinding.tvContentManage.setOnClickListener(
            LiveMoreMenuClickListener(
                this@MoreDialog,
                liveInfo,
                0
            )
        )
        childBinding.tvShare.setOnClickListener(
            LiveMoreMenuClickListener(
                this@MoreDialog,
                liveInfo,
                1
            )
        )
        childBinding.tvPause.setOnClickListener(
            LiveMoreMenuClickListener(
                this@MoreDialog,
                liveInfo,
                2
            )
        )
        // The camera switch uses its own listener rather than a menu index.
        childBinding.tvCamera.setOnClickListener(ViewClickListener(this@MoreDialog))
        // Index 3 follows tvPause's 2. The camera entry between them takes no index, so the
        // numbering has no gap.
        childBinding.tvLiveManage.setOnClickListener(
            LiveMoreMenuClickListener(
                this@MoreDialog, liveInfo, 3
            )
        )
        childBinding.tvLiveFunctionSet.setOnClickListener(
            LiveMoreMenuClickListener(
                this@MoreDialog, liveInfo, 4
            )
        )
    }

    override fun getDimAmount(): Float {
        return 0f
    }
}
