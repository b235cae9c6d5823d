/*
 * Shows a share-and-settings dialog built from a ShareAndSettingEntity that one of the factory
 * methods stores in the arguments. initView reads that entity into the view model and wires the
 * action views and a user list to click listeners. initViewObservable then fills the list from the
 * view model and toggles the loading tip. Actions reach the host page through invokeCallback,
 * which passes the stored callback the action type and the share data's context.
 */
package tv.fenrorix.share.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.common.extension.loadImage
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import share.databinding.ShareAndSettingBindingBase
import share.databinding.ShareSettingFooterBinding
import share.databinding.ShareSettingHeaderBinding
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import app.dispatch.CallbackDispatcher
import com.telbevex.common.extension.observe
import logging.Logs
import tv.fenrorix.share.R
import tv.fenrorix.share.adapter.ShareAndSettingAdapter
import tv.fenrorix.share.vm.ShareAndSettingViewModel
import app.share.DeleteOrPrivateClickListener
import app.share.DialogActionClickListener
import app.share.PermissionClickListener
import app.share.ReportOrPublicClickListener
import app.share.ShareAndSettingBaseDialog
import app.share.ShareAndSettingDialogClickListener
import app.share.ShareAndSettingInfoClickListener

@AndroidEntryPoint
class ShareAndSettingDialog : ShareAndSettingBaseDialog<ShareAndSettingBindingBase, ShareAndSettingViewModel>() {

    /**
     * Lazy, so this view is inflated once and the same instance is reused every time the list is
     * rebound.
     */
    private val headerBinding: ShareSettingHeaderBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.view_share_setting_header, null, false)
    }

    /**
     * Must be a single instance, because the list observer removes this exact view before it
     * decides whether to add it back.
     */
    private val footerBinding: ShareSettingFooterBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.view_share_setting_footer, null, false)
    }

    companion object {

        /**
         * The position that invokeCallback always passes as the first callback argument.
         */
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun newInstance(shareAndSettingEntity: ShareAndSettingEntity): ShareAndSettingDialog {
            val fragment = ShareAndSettingDialog()
            Logs.debugObject(shareAndSettingEntity)
            fragment.arguments = Bundle().apply {
                putParcelable("share_setting_info", shareAndSettingEntity)
            }
            return fragment
        }

        @JvmStatic
        fun newInstanceFromJson(jsonString: String): ShareAndSettingDialog {
            val fragment = ShareAndSettingDialog()
            fragment.arguments = Bundle().apply {
                // For an empty string, a parse exception or a null fromJson result, no entity is
                // stored, so initView finds none and sets up no listeners or adapter.
                if (!TextUtils.isEmpty(jsonString))
                    try {
                        Logs.debug(jsonString)
                        val moshi = Moshi.Builder()
                        putParcelable(
                            "share_setting_info",
                            moshi.build()
                                .adapter(ShareAndSettingEntity::class.java).fromJson(jsonString)
                        )
                    } catch (e: Exception) {
                        Logs.error("$e")
                    }
            }

            return fragment
        }
    }

    override fun loadData() {
        // Resets the view model's data when the dialog loads.
        viewModel?.onDataReset()
    }

    override fun initViewObservable() {
        viewModel?.let { viewModel ->
            observe(viewModel.simpleUserList) { list ->
                (childBinding.recyclerView.adapter as ShareAndSettingAdapter).apply {
                    // The footer is removed first so that each emission starts without one; it is
                    // added back only while the list still has more than five users.
                    removeFooterView(footerBinding.root)
                    // For example, 8 users show the first 5 rows plus the footer, while 5 users
                    // show all 5 rows and no footer. The footer also stops the adapter from
                    // padding the last user row.
                    if (list.size > 5) {
                        addFooterView(footerBinding.root, orientation = LinearLayout.HORIZONTAL)
                        // subList is a view of the emitted list, so it is copied into a new list
                        // before the adapter takes it.
                        setNewInstance(list.subList(0, 5).toMutableList())
                    } else {
                        setNewInstance(list.toMutableList())
                    }
                }
            }
            // TextUtils.isEmpty is true for both null and "", so either value hides the loading
            // area and clears the tip.
            observe(viewModel.tipsData) {
                if (TextUtils.isEmpty(it)) {
                    childBinding.constLoading.visibility = View.GONE
                    childBinding.tvTip.text = ""
                } else {
                    childBinding.constLoading.visibility = View.VISIBLE
                    childBinding.tvTip.text = it
                }
            }
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_share_and_setting

    override fun getVariableId(): Int = 62

    override fun getBackgroundResId(): Int = -1

    /**
     * The host page's answer to a share action: it gets the position and the action, and returns
     * whether the action goes ahead.
     */
    var callback: ((Int, Any?) -> Boolean)? = null

    /**
     * Replaces any earlier listener, since only one callback is held.
     */
    fun setOnResultListener(listener: (Int, Any?) -> Boolean) {
        callback = listener
    }

    /**
     * Sends the latest `context` of the share data to the host page.
     * Dismisses immediately if the returned result is true and [dismissOnResult] is true.
     *
     * @param actionType action type passed to the host page
     * @param dismissOnResult Whether dismiss dialog or not
     *
     * @return result of host page
     */
    fun invokeCallback(actionType: String, dismissOnResult: Boolean): Boolean? {
        val shareSettingData = viewModel?.shareData?.value

        // If no callback is set, the result is null and nothing is dismissed; a missing share data
        // context is sent as "".
        return callback?.invoke(DEFAULT_POSITION, ShareSettingCallbackEntity(actionType, shareSettingData?.context ?: ""))
            .also {
                // Comparing with true treats a null result the same as false.
                if (true == it && dismissOnResult) {
                    dismissAllowingStateLoss()
                }
            }
    }

    override fun initView() {
        super.initView()

        // If the arguments hold no entity, every step below is skipped.
        arguments?.getParcelable<ShareAndSettingEntity>("share_setting_info")
            ?.let { shareData ->
                viewModel?.shareData?.value = shareData
                childBinding.apply {
                    shareData.shareLocal?.let {
                        // The cover is shown only when all three conditions hold; otherwise it
                        // keeps its layout visibility.
                        if (true == it.needShowImage && !TextUtils.isEmpty(it.url) && 1 == it.contentType) {
                            ivCover.visibility = View.VISIBLE
                            ivCover.loadImage(url = it.url)
                        }
                    }

                    // The same listener classes serve two views each, told apart only by the index
                    // 0 or 1 they are given.
                    ivClose.setOnClickListener(DialogActionClickListener(this@ShareAndSettingDialog, 0))
                    tvPermissions.setOnClickListener(PermissionClickListener(this@ShareAndSettingDialog, 0))
                    tvDelete.setOnClickListener(DeleteOrPrivateClickListener(this@ShareAndSettingDialog, 0))
                    tvReport.setOnClickListener(ReportOrPublicClickListener(this@ShareAndSettingDialog, 0))

                    tvTop.setOnClickListener(ShareAndSettingDialogClickListener(this@ShareAndSettingDialog, 1))
                    tvShielding.setOnClickListener(DialogActionClickListener(this@ShareAndSettingDialog, 1))
                    tvCancelTop.setOnClickListener(PermissionClickListener(this@ShareAndSettingDialog, 1))
                    tvSetPrivate.setOnClickListener(DeleteOrPrivateClickListener(this@ShareAndSettingDialog, 1))
                    tvPublic.setOnClickListener(ReportOrPublicClickListener(this@ShareAndSettingDialog, 1))

                    // Unlike the other action views, this listener takes the share data first and
                    // the dialog second.
                    tvDownload.setOnClickListener(ShareAndSettingInfoClickListener(shareData, this@ShareAndSettingDialog))

                    // The adapter starts empty, and rows arrive later from the simpleUserList
                    // observer.
                    recyclerView.adapter = ShareAndSettingAdapter(mutableListOf()).also {
                        // Keeps the header visible even while the user list is empty.
                        it.headerWithEmptyEnable = true
                        it.addHeaderView(headerBinding.root, orientation = LinearLayout.HORIZONTAL)

                        headerBinding.apply {
                            headerFirstButton.setOnClickListener(
                                ShareAndSettingInfoClickListener(this@ShareAndSettingDialog, shareData, 0)
                            )
                            headerSecondButton.setOnClickListener(
                                ShareAndSettingInfoClickListener(this@ShareAndSettingDialog, shareData, 1)
                            )
                        }

                        footerBinding.footerButton.setOnClickListener(
                            ShareAndSettingDialogClickListener(this@ShareAndSettingDialog, 0)
                        )
                        // Taps on user rows go to CallbackDispatcher together with this dialog and
                        // the share data.
                        it.setOnItemClickListener(CallbackDispatcher(this@ShareAndSettingDialog, shareData))
                    }
                }
            }
    }

    override fun onDestroyView() {
        // The animation is stopped while the binding is still valid, before the base class
        // destroys the view.
        childBinding.animationView.cancelAnimation()
        super.onDestroyView()
    }
}
