/*
 * Shows moderation actions for one audience member in a live room; the room and the member arrive
 * as the live_info and audience_info arguments. The live entity decides whether the manage and
 * report buttons appear, and the audience entity picks each toggle's label between its set and
 * cancel text. Report and blacklist requests come back from the view model as boolean events. A
 * report opens LiveReportDialog for the audience uid, while blacklisting first asks for
 * confirmation before calling setBlack on the view model.
 */
package jr.yaodian.live.dialog

import androidx.core.view.isVisible
import app.databinding.BaseUserManageBinding
import app.live.dialog.ConfirmBlackDialog
import app.live.dialog.LiveUserManageBaseFragment
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.LiveUserManageViewModel
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.model.live.LiveEntity

@AndroidEntryPoint
class LiveUserManageDialog : LiveUserManageBaseFragment<BaseUserManageBinding, LiveUserManageViewModel>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_live_user_manage

    override fun getVariableId() = 66

    override fun getBackgroundResId(): Int = -1

    override fun getDialogHeight(): Int = 66

    override fun getDimAmount(): Float = 0f


    override fun initData() {
        viewModel?.apply {
            arguments?.run {
                // Missing arguments leave both values null.
                liveEntity.value = getParcelable<LiveEntity>("live_info")
                audienceEntity.value = getParcelable<LiveAudienceEntity>("audience_info")
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.apply {
            this@LiveUserManageDialog.observe(liveEntity) {
                childBinding.apply {
                    // Manage (thirdText) and report (cancelText) buttons are hidden whenever the live entity's isAdmin is
                    // true, shown when it is false or null.
                    thirdText.isVisible = it.isAdmin != true

                    cancelText.isVisible = it.isAdmin != true
                }
            }
            this@LiveUserManageDialog.observe(audienceEntity) {
                childBinding.apply {
                    // Each label names the opposite of the current state, e.g. admin true shows
                    // the cancel-manager text.
                    thirdText.setText(if (it.admin) R.string.txt_cancel_manager else R.string.txt_set_manager)
                    firstText.setText(if (it.ban) R.string.txt_cancel_Banned else R.string.txt_Banned)
                    secondText.setText(if (it.black) R.string.txt_cancel_black else R.string.txt_black)
                }
            }
            this@LiveUserManageDialog.observe(reportEvent) {
                if (it) {
                    // Shown in the parent fragment manager, so the report dialog is a sibling of
                    // this dialog rather than its child.
                    val fragmentManager = this@LiveUserManageDialog.parentFragmentManager
                    // A null audience uid is passed through and becomes a null report_uid.
                    val dialog = LiveReportDialog.newInstance(audienceEntity.value?.uid)
                    // A failing show is caught and printed, so the observer does not throw.
                    try {
                        dialog.show(fragmentManager, LiveReportDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            this@LiveUserManageDialog.observe(blackEvent) {
                if (it) {
                    val fragmentManager = this@LiveUserManageDialog.childFragmentManager
                    // setBlack runs only when the confirm dialog's event fires, not on the
                    // blackEvent itself.
                    ConfirmBlackDialog().run {
                        setOnEventListener { _, _ ->
                            this@LiveUserManageDialog.viewModel?.setBlack()
                            true
                        }
                        try {
                            show(fragmentManager, ConfirmBlackDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        childBinding.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
