/*
 * Settings screen with a back button and a line that shows the app's version name.
 */
package jr.yaodian.tv.ui.personal.activity

import androidx.lifecycle.ViewModel
import com.telbevex.common.extension.getAppVersionName
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.base.BaseActivity
import jr.yaodian.tv.databinding.ActivitySettingBinding

@AndroidEntryPoint
class SettingActivity : BaseActivity<ViewModel,ActivitySettingBinding>() {


    override fun initViewModelId() = 32

    override fun initContentView(): Int =R.layout.activity_setting

    override fun initView() {
        super.initView()
        binding.titleBar.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.setText(R.string.txt_personal_setting)
        }
        // getAppVersionName fills the placeholder in the string resource for the current version.
        binding.tvVersion.text=String.format(getString(R.string.txt_personal_setting_current_version),getAppVersionName(this))
    }
}
