package app.dialog

import jr.yaodian.tv.R
import app.databinding2.DialogBannedBinding
import app.list.ClickListener
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : HiltCommonDialog<DialogBannedBinding, BaseViewModel>() {

    /**
     * Must be the layout whose binding is DialogBannedBinding, this dialog's binding type.
     */
    override fun getChildLayoutId(): Int = R.layout.dialog_banned

    override fun initView() {
        super.initView()
        childBinding.settingsItem.setOnClickListener(ClickListener(this))
    }
}
