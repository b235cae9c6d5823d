/*
 * Bottom sheet for managing a live room. It lists masking words with per-row delete and set icons,
 * and opens three list rows through LiveDialogClickListener. The room comes from the "live_info"
 * argument, and each row's listener gets it together with an index of 0, 1 or 2 that tells the
 * rows apart.
 */
package app.live.dialog

import app.click.CommonBottomDialog
import app.databinding.BaseManageListBinding
import app.dispatch.ForwardingListener
import com.common.base.BaseViewModel
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveMaskingWordsAdapter
import jr.yaodian.repository.model.live.LiveEntity

class ManageDialog : CommonBottomDialog<BaseManageListBinding, BaseViewModel>() {
    companion object {
        /** Read by the menu's click listeners (LiveDialogClickListener and its siblings). */
        const val defaultValue = 0
    }

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_manage
    }

    override fun getBackgroundResId(): Int {
        return R.drawable.shape_common_bottom_dialog_bg
    }

    override fun initView() {
        super.initView()
        // allowViewInfoIcon starts in the selected state each time the views are set up.
        childBinding.allowViewInfoIcon.isSelected = true

        childBinding.recyclerViewWords.run {
            this.adapter = LiveMaskingWordsAdapter(
                mutableListOf(
                    "二三四",
                    "五六七八九十十一十二",
                    "二三四",
                    "五六七八九十十一十二",
                )
            ).apply {
                // Taps on these two child views inside a row go to a ForwardingListener that holds
                // this dialog; other taps in a row are not handled here.
                addChildClickViewIds(R.id.iv_delete, R.id.iv_set_masking_words)
                setOnItemChildClickListener(ForwardingListener(this@ManageDialog))
            }
        }
        // This is null when there are no arguments or no "live_info" entry, and the null is passed
        // to every row listener unchanged.
        val liveInfo = arguments?.getParcelable<LiveEntity>("live_info")
        childBinding.flManagerList.setOnClickListener(
            LiveDialogClickListener(
                this@ManageDialog,
                liveInfo,
                0
            )
        )
        childBinding.flBannedList.setOnClickListener(
            LiveDialogClickListener(
                this@ManageDialog,
                liveInfo,
                1
            )
        )
        childBinding.flBlackList.setOnClickListener(
            LiveDialogClickListener(
                this@ManageDialog,
                liveInfo,
                2
            )
        )
    }

    override fun getDimAmount(): Float {
        return 0f
    }
}
