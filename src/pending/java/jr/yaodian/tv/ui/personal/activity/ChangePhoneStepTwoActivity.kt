/*
 * Collects the new phone number. Tapping next reads the edit field and, for input of at least 11
 * characters, calls sendSms with the flag false. When sendResult emits, the number that was read
 * goes to ChangePhoneStepThreeActivity as the "phone" extra and this screen finishes.
 */
package jr.yaodian.tv.ui.personal.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ActivityChangePhoneStepTwoBinding
import jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel

@AndroidEntryPoint
class ChangePhoneStepTwoActivity :
    Hilt_ChangePhoneStepTwoActivity<ActivityChangePhoneStepTwoBinding, EditPhoneViewModel>() {
    /**
     * Rewritten on every next tap, so the sendResult observer forwards the number that was last
     * submitted.
     */
    val phone = MutableLiveData<String>()
    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(R.string.txt_personal_edit_change_phone_one)
        binding.tvNext.setOnClickListener {
            phone.value = binding.editPhone.text.toString()
            // The value was just set from toString, so it is never null here. Only length is
            // checked: 10 characters sends nothing, while 11 or more calls sendSms whatever the
            // characters are.
            if (phone.value?.length!! >= 11) {
                viewModel.sendSms(phone.value, false)
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            sendResult.observe(this@ChangePhoneStepTwoActivity, Observer {
                val bundle = Bundle()
                bundle.putString("phone", phone.value)
                startActivity(Intent(this@ChangePhoneStepTwoActivity, ChangePhoneStepThreeActivity::class.java).apply {
                    putExtras(bundle)
                } )
                finish()
            })
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_change_phone_step_two
    }

}
