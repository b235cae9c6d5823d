package dialog

import app.dialog.ViewClickDispatcher
import app.routing.openWebPage
import app.ui.TaggedClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.DialogPersonalAgreementBinding

/**
 * The privacy agreement that SplashActivity shows on a first start. Agreeing stores the consent
 * and lets the start go on (ViewClickDispatcher); declining withdraws the SDKs' collection
 * consent and closes the splash screen (TaggedClickListener). Its body asks the user to read the
 * two texts, whose titles open the pages the login screen opens.
 */
class ConfirmDialogFragment : CommonDialog<DialogPersonalAgreementBinding, BaseViewModel>() {

    companion object {
        @JvmField
        val defaultValue = 0
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_personal_agreement

    override fun initView() {
        super.initView()
        isCancelable = false
        childBinding.tvAgree.setOnClickListener(ViewClickDispatcher(this))
        childBinding.tvUnAgree.setOnClickListener(TaggedClickListener(this))
        childBinding.tvContent.setText(R.string.txt_agreement_read)
        childBinding.tvUserAgreement.setOnClickListener {
            requireActivity().openWebPage("https://web.example/app/userAgreement")
        }
        childBinding.tvPrivacyPolicy.setOnClickListener {
            requireActivity().openWebPage("https://web.example/app/zhPrivacy/privacy.html")
        }
    }
}
