/*
 * Backs a settings screen: one click command picks an action by the clicked view's id, opening a
 * web page for the agreement or privacy rows or starting logout. Logout runs inside a coroutine
 * from launch, so its suspending delay does not block the click handler.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.umeng.analytics.MobclickAgent
import jr.yaodian.tv.R
import jr.yaodian.tv.data.network.Api
import jr.yaodian.tv.data.repository.UserInfoRepository
import jr.yaodian.tv.ui.web.BaseWebActivity
import kotlinx.coroutines.delay

class SettingViewModel(
    context: Application,
    private val userInfoRepository: UserInfoRepository
) : BaseViewModel(context) {

    /**
     * One command serves every clickable row, so behaviour is chosen by view id rather than by
     * separate commands.
     */
    val clickCommand = BindingCommand(consumer = object : BindingConsumer<View> {
        override fun call(t: View) {
            // Ids not listed here are ignored.
            when (t.id) {
                R.id.const_agreement -> {
                    // Both web rows open the same activity and differ only in the address handed
                    // to createBundle.
                    startActivity(BaseWebActivity::class.java, BaseWebActivity.createBundle(Api.WEB_USER_AGREEMENT))
                }
                R.id.const_privacy_policy -> {
                    startActivity(BaseWebActivity::class.java, BaseWebActivity.createBundle(Api.WEB_PRIVACY_CLAUSE))
                }
                R.id.tv_logout -> {
                    logout()
                }
            }
        }
    })

    /**
     * Steps run in order: repository logout, then analytics sign-off. The dialog stays up for at
     * least 1 s before the screen finishes.
     */
    private fun logout() {
        launch {
            showDialog()
            userInfoRepository.logout()
            MobclickAgent.onProfileSignOff()
            delay(1000)
            // The dialog is dismissed before finish so it is not left open when the screen closes.
            dismissDialog()
            finish()
        }
    }
}
