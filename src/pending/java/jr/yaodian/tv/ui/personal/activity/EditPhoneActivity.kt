/*
 * Entry point of the phone-change flow. It shows the logged-in user's current number in a
 * read-only row, and the change button sends an SMS code to that number. When sendResult emits,
 * the number goes to ChangePhoneStepOneActivity as the "phone" extra and this screen finishes.
 */
package jr.yaodian.tv.ui.personal.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ActivityEditPhoneBinding
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.personal.vm.EditPhoneViewModel

@AndroidEntryPoint
class EditPhoneActivity : Hilt_EditPhoneActivity<ActivityEditPhoneBinding, EditPhoneViewModel>() {
    val phone = MutableLiveData<String>()
    override fun initView() {
        super.initView()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(R.string.txt_personal_edit_my_phone)
        UserInfoManager.getUserInfo()?.let {
            // The !! throws if the user info has no mobile value.
            phone.value = it.mobile!!
            // Hands the activity to the layout binding, which reads phone from it. Without user
            // info this is skipped, phone stays null, and that null is what sendSms later
            // receives.
            binding.editPhone = this
        }
        // Disabling input and touch focus, and hiding the item image, turns the row into a
        // display-only field.
        binding.itemName.editContent.isEnabled = false
        binding.itemName.editContent.isFocusableInTouchMode = false
        binding.itemName.itemImage.isVisible = false
        binding.tvChangePhone.setOnClickListener {
            viewModel.sendSms(phone.value, false)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            sendResult.observe(this@EditPhoneActivity, Observer {
                val bundle = Bundle()
                bundle.putString("phone", phone.value)
                startActivity(Intent(this@EditPhoneActivity, ChangePhoneStepOneActivity::class.java).apply {
                    putExtras(bundle)
                })
                finish()
            })
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_edit_phone

    }
}
