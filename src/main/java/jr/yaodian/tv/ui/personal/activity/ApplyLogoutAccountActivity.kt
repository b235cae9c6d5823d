/*
 * Hosts the account cancellation request screen, with a back arrow, a title and the page name used
 * when reporting page views. Layout, variable id and page type feed the generic base. A page view
 * is reported each time the screen pauses.
 */
package jr.yaodian.tv.ui.personal.activity

import app.dialogs.DialogClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ApplyLogoutAccountBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.ApplyLogoutAccountViewModel
import app.ui2.setActivityImmersionBar

@AndroidEntryPoint
class ApplyLogoutAccountActivity :
    Hilt_ApplyLogoutAccountActivity<ApplyLogoutAccountBinding, ApplyLogoutAccountViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_apply_logout_account
    override fun getVariableId(): Int = 7
    override val pageName: String get() = "K_MINE_SETTING_CANCEL"
    fun getPageType(): Int = 7

    override fun initView() {
        setActivityImmersionBar(true)
        binding.titleBar.ivBack.setOnClickListener(DialogClickListener(this))
        binding.titleBar.tvTitle.setText(R.string.logout_account_title)
    }

    /**
     * Reporting runs after super.onPause, so one view is logged per pause, including each time the
     * user leaves and comes back.
     */
    override fun onPause() {
        super.onPause()
        reportPageView()
    }
    companion object {
        const val defaultMode = 0
    }
}
