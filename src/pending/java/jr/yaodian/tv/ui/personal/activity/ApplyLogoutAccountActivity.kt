package jr.yaodian.tv.ui.personal.activity

import click.DialogClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ApplyLogoutAccountBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.ApplyLogoutAccountViewModel
import app.tracking.TrackingSource
import app.ui2.setActivityImmersionBar

@AndroidEntryPoint
class ApplyLogoutAccountActivity :
    Hilt_ApplyLogoutAccountActivity<ApplyLogoutAccountBinding, ApplyLogoutAccountViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_apply_logout_account
    override fun getPageName(): String = "K_MINE_SETTING_CANCEL"
    override fun getPageType(): Int = 7

    override fun initView() {
        setActivityImmersionBar(true)
        binding.titleBar.ivBack.setOnClickListener(DialogClickListener(this))
        binding.titleBar.tvTitle.setText(R.string.logout_account_title)
    }

    /**
     * Logs after super.onPause on every pause. Leaving for another screen and returning logs the
     * page again.
     */
    override fun onPause() {
        super.onPause()
        TrackingSource.PageLogHelper.logPage(this)
    }
    companion object {
        const val defaultMode = 0
    }
}
