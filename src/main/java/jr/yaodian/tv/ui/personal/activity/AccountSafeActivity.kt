/*
 * Shows the account security screen on the generic base class, which gets its layout, variable id
 * and page type from here. initView only styles the status bar, wires the back arrow to a
 * ClickDispatcher and sets the title.
 */
package jr.yaodian.tv.ui.personal.activity

import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.AccountSafeBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.AccountSafeViewModel
import app.hilt.tab.ClickDispatcher
import app.ui2.setActivityImmersionBar

@AndroidEntryPoint
class AccountSafeActivity : Hilt_AccountSafeActivity<AccountSafeBinding, AccountSafeViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_account_safe
    /**
     * getVariableId and getPageType both return 1, as the other personal screens also pair the two
     * values.
     */
    override fun getVariableId(): Int = 1
    fun getPageType(): Int = 1

    override fun initView() {
        setActivityImmersionBar(true)
        binding.titleBar.ivBack.setOnClickListener(ClickDispatcher(this))
        binding.titleBar.tvTitle.setText(R.string.user_safe_title_name)
    }
    companion object {
        const val defaultMode = 0
    }
}
