/*
 * Shown when there is no network: cancel finishes the host activity, confirm opens the system
 * Wi-Fi settings screen through launchForResult, and coming back from that screen posts message 0
 * and closes the dialog.
 */
package jr.yaodian.tv.ui.login.dialog

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.event.sendMessage
import jr.yaodian.tv.R
import jr.yaodian.tv.base.CommonDialog
import jr.yaodian.tv.databinding.DialogNoNetworkBinding

class NoNetworkDialog : CommonDialog<DialogNoNetworkBinding, BaseViewModel>() {
    override fun initChildLayoutId(): Int = R.layout.dialog_no_network

    override fun initView() {
        super.initView()
        with(childBinding) {
            tvCancel.setOnClickListener {
                requireActivity().finish()
                dismiss()
            }
            tvConfirm.setOnClickListener {
                val intent = Intent("android.settings.WIFI_SETTINGS")
                launchForResult(intent)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        super.onActivityResult(result)
        // Message 0 is posted whatever result code or data came back from the settings screen.
        sendMessage(0)
        dismiss()
    }


}
