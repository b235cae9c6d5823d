/*
 * Final step of the phone change: confirms the new number from ChangePhoneStepTwoActivity with an
 * SMS code and submits both through mobileChange. As in step one, a 60-second countdown starts on
 * open, its text is shown on the resend button, and needSendAgain enables or disables that button.
 * A loginFail value of true opens a dialog whose text includes the phone stored under
 * "app_config". No shown code leaves this screen after mobileChange; only the back arrow finishes
 * it.
 */
package jr.yaodian.tv.ui.personal.activity

import androidx.lifecycle.Observer
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.base.TitleCommonDialog
import jr.yaodian.tv.data.model.login.AppConfigEntity
import jr.yaodian.tv.databinding.ActivityChangePhoneStepThreeBinding
import jr.yaodian.tv.extension.DataStore
import jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel
import jr.yaodian.tv.ui.widget.VerificationCodeInputView

@AndroidEntryPoint
class ChangePhoneStepThreeActivity :
    Hilt_ChangePhoneStepThreeActivity<ActivityChangePhoneStepThreeBinding, EditPhoneViewModel>() {
    var phone: String = ""
    /**
     * Set only by onComplete, so it stays empty until the full code has been entered.
     */
    private var code: String = ""
    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(R.string.txt_personal_edit_change_phone_one)

        // This is the new number forwarded by step two, not the user's current one. The !! throws
        // if the extra is missing.
        phone = intent.extras?.getString("phone")!!
        viewModel.startCountdown(60)
        binding.vCode.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {}

            override fun onComplete(s: String) {
                code = s
            }
        })
        binding.tvSendAgain.setOnClickListener {
            viewModel.sendSms(phone, true)
        }
        binding.tvDone.setOnClickListener {
            if (code.length >= 4) {
                // At least 4 characters are required, so taps on done before onComplete has fired
                // are ignored.
                viewModel.mobileChange(phone,code)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            count.observe(this@ChangePhoneStepThreeActivity, Observer {
                if (it == "0秒") {
                    binding.tvSendAgain.text = getString(R.string.txt_send_code_again)
                } else {
                    binding.tvSendAgain.text = it
                }
            })
            needSendAgain.observe(this@ChangePhoneStepThreeActivity, Observer {
                binding.tvSendAgain.isEnabled = it
            })
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(viewModel.loginFail) {
            // A false value is ignored; only true leads to the dialog.
            if (it){
                DataStore.store {
                    val  userEntity = decodeParcelable("app_config", AppConfigEntity::class.java)
                    // If the stored lookup gives null, no dialog is shown.
                    userEntity?.let {
                        // The stored phone fills the format argument of the failure text, and the
                        // dialog's simple class name serves as its fragment tag.
                        val dialog = TitleCommonDialog(String.format(getString(R.string.txt_dialog_login_fail),userEntity.phone))
                        dialog.show(
                            supportFragmentManager,
                            dialog.javaClass.simpleName
                        )
                    }
                }

            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_change_phone_step_three
    }

}
