/*
 * Verifies the current phone number before it is changed. The number arrives as the "phone" extra,
 * a 60-second resend countdown starts as soon as the screen opens, and the finished input from the
 * code view is sent to smsVerify. When verifyResult emits, ChangePhoneStepTwoActivity opens and
 * this screen finishes, so Back does not return to it.
 */
package jr.yaodian.tv.ui.personal.activity

import android.content.Intent
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ActivityChangePhoneStepOneBinding
import jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel
import jr.yaodian.tv.ui.widget.VerificationCodeInputView

@AndroidEntryPoint
class ChangePhoneStepOneActivity : Hilt_ChangePhoneStepOneActivity<ActivityChangePhoneStepOneBinding, EditPhoneViewModel>() {
    /**
     * Only onComplete sets this, so it stays empty until the input view reports a finished code.
     */
    private var code: String = ""
    var phone: String = ""
    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(R.string.txt_personal_edit_change_phone_one)
        viewModel.startCountdown(60)
        // The !! throws if the activity was started without a "phone" extra. EditPhoneActivity
        // always puts one in its bundle.
        phone = intent.extras?.getString("phone")!!
        binding.tvTips.text = getString(R.string.txt_personal_edit_change_phone_tip, phone)
        binding.vCode.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {}

            override fun onComplete(s: String) {
                code = s
            }
        })
        binding.tvSendAgain.setOnClickListener {
            viewModel.sendSms(phone, true)
        }
        binding.tvNext.setOnClickListener {
            // Taps made before a code is complete do nothing, because code is still empty (length
            // 0 is below 4).
            if (code.length >= 4) {
                viewModel.smsVerify(phone,code)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            count.observe(this@ChangePhoneStepOneActivity, Observer {
                // When the countdown text reaches the zero-seconds value, the resend label
                // replaces it. Any other value, such as the remaining seconds, is shown unchanged.
                if (it == "0秒") {
                        binding.tvSendAgain.text = getString(R.string.txt_send_code_again)
                } else {
                        binding.tvSendAgain.text = it
                }
            })
            needSendAgain.observe(this@ChangePhoneStepOneActivity, Observer {
                binding.tvSendAgain.isEnabled = it
            })
            verifyResult.observe(this@ChangePhoneStepOneActivity, Observer {
                startActivity(Intent(this@ChangePhoneStepOneActivity, ChangePhoneStepTwoActivity::class.java))
                finish()
            })
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_change_phone_step_one
    }

}
