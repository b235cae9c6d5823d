/*
 * Share-and-settings dialog. initView reads the ShareAndSettingEntity passed as
 * "share_setting_info", stores it in the view model and wires the action views. It also installs a
 * ShareAndSettingAdapter with a fixed header. loadData resets the view model, whose
 * simpleUserInfos updates refill that adapter, trimmed to five users plus a footer. invokeCallback
 * sends the host callback a ShareSettingCallbackEntity built from the stored setting and reports
 * its answer. FriendSelectedFunction uses it to decide whether to send a private share.
 */
package tv.fenrorix.share.dialog

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.CallbackDispatcher
import com.telbevex.common.extension.observe
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import share.databinding.ShareAndSettingOldBindingBase
import share.databinding.ShareSettingFooterBinding
import share.databinding.ShareSettingHeaderBinding
import app.share.ShareAndSettingOldBaseDialog
import app.share.ShareAndSettingOldDeleteClickListener
import app.share.ShareAndSettingOldDismissClickListener
import app.share.ShareAndSettingOldFriendsClickListener
import app.share.ShareAndSettingOldPermissionsClickListener
import app.share.ShareAndSettingOldReportClickListener
import app.share.ShareAndSettingOldShareInfoClickListener
import tv.fenrorix.share.R
import tv.fenrorix.share.adapter.ShareAndSettingAdapter
import tv.fenrorix.share.vm.ShareAndSettingOldViewModel

@AndroidEntryPoint
class ShareAndSettingOldDialog :
    ShareAndSettingOldBaseDialog<ShareAndSettingOldBindingBase, ShareAndSettingOldViewModel>() {

    /**
     * Inflated lazily with no parent, so layoutInflater is first read only when initView builds
     * the adapter; the adapter then hosts this view as its header.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<ShareSettingHeaderBinding>(
            layoutInflater,
            R.layout.view_share_setting_header,
            null,
            false
        )
    }

    /**
     * Only one footer view exists for the dialog's lifetime, so every list update must handle that
     * same instance.
     */
    private val footerBinding by lazy {
        DataBindingUtil.inflate<ShareSettingFooterBinding>(
            layoutInflater,
            R.layout.view_share_setting_footer,
            null,
            false
        )
    }

    override fun loadData() {
        viewModel?.onDataReset()
    }

    override fun initViewObservable() {
        viewModel?.let { viewModel ->
            observe(viewModel.simpleUserInfos) { simpleUserInfos ->
                val adapter = childBinding.recyclerView.adapter as ShareAndSettingAdapter
                // Removing first keeps the single footer from being added twice on repeated
                // updates, and drops it when a later list has five or fewer users.
                adapter.removeFooterView(footerBinding.root)
                simpleUserInfos.let {
                    // At most five entries are listed; the footer is added when there are more
                    if (it.size > 5) {
                        adapter.addFooterView(footerBinding.root, orientation = LinearLayout.HORIZONTAL)
                        // For 8 users, subList(0, 5) keeps indices 0 to 4. The copy turns that
                        // view of the source list into the separate mutable list the adapter
                        // takes.
                        adapter.setNewInstance(it.subList(
                            DEFAULT_POSITION,
                            DEFAULT_POSITION + 5
                        ).toMutableList())
                    } else {
                        adapter.setNewInstance(it.toMutableList())
                    }
                }
            }
        }

    }

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_share_and_setting_old
    }

    override fun getVariableId(): Int {
        return 61
    }

    /** The host page's answer to a share action, as in ShareAndSettingDialog. */
    var callback: ((Int, Any?) -> Boolean)? = null

    /**
     * Posts position 0 and a ShareSettingCallbackEntity of the tab name and the stored context, or
     * "" when no setting is stored. The result is null when no callback is set. The dialog closes
     * only when the answer is exactly true and dismiss is requested. FriendSelectedFunction passes
     * false, so the sheet stays open there.
     */
    fun invokeCallback(tab: String, dismiss: Boolean): Boolean? {
        val shareSetting: ShareAndSettingEntity? = viewModel?.shareSetting?.value
        val result = callback?.invoke(
            0,
            ShareSettingCallbackEntity(
                tab,
                shareSetting?.context ?: ""
            )
        )
        if (result == true && dismiss) {
            dismissAllowingStateLoss()
        }
        return result
    }

    override fun initView() {
        super.initView()
        // Without this argument nothing below runs: no listeners are set and no adapter is
        // installed.
        arguments?.getParcelable<ShareAndSettingEntity>("share_setting_info")
            ?.let { shareSetting ->
                viewModel?.shareSetting?.value = shareSetting
                childBinding.apply {
                    // Each listener type is built from this dialog plus a 0 or 1 flag. The two
                    // groups below reuse the same four types on different views.
                    ivClose.setOnClickListener(ShareAndSettingOldDismissClickListener(this@ShareAndSettingOldDialog, 0))
                    tvPermissions.setOnClickListener(ShareAndSettingOldPermissionsClickListener(this@ShareAndSettingOldDialog, 0))
                    tvDelete.setOnClickListener(ShareAndSettingOldDeleteClickListener(this@ShareAndSettingOldDialog, 0))
                    tvReport.setOnClickListener(ShareAndSettingOldReportClickListener(this@ShareAndSettingOldDialog, 0))

                    tvShielding.setOnClickListener(ShareAndSettingOldDismissClickListener(this@ShareAndSettingOldDialog, 1))
                    tvTop.setOnClickListener(ShareAndSettingOldFriendsClickListener(this@ShareAndSettingOldDialog, 1))
                    tvCancelTop.setOnClickListener(ShareAndSettingOldPermissionsClickListener(this@ShareAndSettingOldDialog, 1))
                    tvSetPrivate.setOnClickListener(ShareAndSettingOldDeleteClickListener(this@ShareAndSettingOldDialog, 1))
                    tvPublic.setOnClickListener(ShareAndSettingOldReportClickListener(this@ShareAndSettingOldDialog, 1))

                    recyclerView.let { recyclerView ->
                        val adapter = ShareAndSettingAdapter(arrayListOf())
                        // Keeps the header visible together with an empty view when the user list
                        // is empty.
                        adapter.headerWithEmptyEnable = true
                        adapter.addHeaderView(headerBinding.root, orientation = LinearLayout.HORIZONTAL)
                        // Both header buttons use the same listener type with the stored setting
                        // and differ only in the trailing 1 or 0.
                        headerBinding.headerFirstButton.setOnClickListener(
                            ShareAndSettingOldShareInfoClickListener(
                                this@ShareAndSettingOldDialog,
                                shareSetting,
                                1
                            )
                        )
                        headerBinding.headerSecondButton.setOnClickListener(
                            ShareAndSettingOldShareInfoClickListener(
                                this@ShareAndSettingOldDialog,
                                shareSetting,
                                0
                            )
                        )
                        // The footer only appears with more than five users. Its button reuses the
                        // friends listener with flag 0, while tvTop uses flag 1.
                        footerBinding.footerButton.setOnClickListener(ShareAndSettingOldFriendsClickListener(this@ShareAndSettingOldDialog, 0))
                        // Row clicks go to a CallbackDispatcher holding this dialog and the same
                        // share setting.
                        adapter.setOnItemClickListener(CallbackDispatcher(this@ShareAndSettingOldDialog, shareSetting))
                        recyclerView.adapter = adapter
                    }

                }
            }
    }

    companion object {
        /**
         * Start index of the slice of users shown in the list.
         */
        private const val DEFAULT_POSITION = 0
    }
}
