package app.dialog.inject

import android.content.Intent
import androidx.activity.result.ActivityResult
import app.dialog.DialogClickListener
import app.hilt.tab.ClickDispatcher
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import event.EventPoster
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.DialogNoNetworkBinding

/**
 * The no-network notice of the start: confirming opens the system's Wi-Fi settings and, on
 * return, starts the app's initialisation again (event 6); cancelling goes on without a network
 * (event 7, DialogClickListener).
 */
@AndroidEntryPoint(CommonDialog::class)
class NoticeDialogFragment : Hilt_NoticeDialogFragment<DialogNoNetworkBinding, BaseViewModel>() {

    companion object {
        @JvmField
        val noticeCode = 0
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_no_network

    override fun initView() {
        super.initView()
        isCancelable = false
        childBinding.tvConfirm.setOnClickListener(ClickDispatcher(this))
        childBinding.tvCancel.setOnClickListener(DialogClickListener(this))
    }

    fun startIntent(intent: Intent) {
        startActivityForResult(intent)
    }

    override fun onActivityResult(result: ActivityResult) {
        super.onActivityResult(result)
        EventPoster.post(6, null)
        dismissAllowingStateLoss()
    }
}
