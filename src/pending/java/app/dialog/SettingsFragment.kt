package app.dialog

import jr.yaodian.tv.R
import app.databinding2.SettingsBinding
import app.list.ClickListener
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : HiltCommonDialog<SettingsBinding, BaseViewModel>() {

    /**
     * Must be the layout whose generated binding is SettingsBinding, this dialog's binding type.
     */
    override fun getChildLayoutId(): Int = R.layout.settings

    override fun initView() {
        super.initView()
        childBinding.settingsItem.setOnClickListener(ClickListener(this))
    }
}
