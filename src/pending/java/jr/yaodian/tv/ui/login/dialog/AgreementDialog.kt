/*
 * Asks the user to accept the personal agreement: agreeing posts message 1 and closes the dialog,
 * refusing stores agreement as false in DataStore and finishes the host activity, and the two link
 * texts open BaseWebActivity on the user agreement or privacy clause page.
 */
package jr.yaodian.tv.ui.login.dialog

import android.content.Intent
import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.event.sendMessage
import jr.yaodian.tv.R
import jr.yaodian.tv.base.CommonDialog
import jr.yaodian.tv.data.network.Api
import jr.yaodian.tv.databinding.DialogPersonalAgreementBinding
import jr.yaodian.tv.extension.DataStore
import jr.yaodian.tv.ui.web.BaseWebActivity

class AgreementDialog : CommonDialog<DialogPersonalAgreementBinding, BaseViewModel>() {
    override fun initChildLayoutId(): Int = R.layout.dialog_personal_agreement

    override fun initView() {
        super.initView()
        with(childBinding) {
            tvAgree.setOnClickListener {
                sendMessage(1)
                dismiss()
            }
            tvUnAgree.setOnClickListener {
                // The refusal is saved before the activity is finished.
                DataStore.store { putBoolean("agreement", false) }
                // The dialog is not dismissed directly here; it goes away with its finishing host
                // activity.
                requireActivity().finish()
            }
            tvUserAgreement.setOnClickListener {
                startActivity(
                    Intent(
                        requireActivity(),
                        BaseWebActivity::class.java
                    ).apply {
                        putExtras(BaseWebActivity.createBundle(Api.WEB_USER_AGREEMENT))
                    }
                )
            }

            tvPrivacyPolicy.setOnClickListener {
                startActivity(Intent(requireActivity(), BaseWebActivity::class.java).apply {
                    putExtras(BaseWebActivity.createBundle(Api.WEB_PRIVACY_CLAUSE))
                })
            }
        }
    }
}
