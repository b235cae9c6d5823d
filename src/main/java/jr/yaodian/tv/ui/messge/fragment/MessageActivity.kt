/*
 * Shows the messaging tab as its own screen, with a title bar, a back control and a conversation
 * list fragment placed in the container view. All setup happens in initView, which styles the
 * status bar, sets the title and then swaps the list fragment in through a fragment transaction.
 */
package jr.yaodian.tv.ui.messge.fragment

import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.AbstractFragmentBinding
import app.dialog.DialogClickListener
import jr.yaodian.message.ui.fragment.CustomConversationListFragment
import jr.yaodian.tv.R
import app.ui2.setActivityImmersionBar

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity<AbstractFragmentBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_message
    override val pageName: String get() = "K_TABBAR_MESSAGE"

    override fun initView() {
        setActivityImmersionBar(statusBarDarkFont = true)
        binding.titleBar.tvTitle.setText(R.string.yim_tab_name)
        binding.titleBar.ivBack.setOnClickListener(DialogClickListener(this))

        // Replace rather than add, so the container holds just one list fragment. commit only
        // schedules the change, so the fragment is attached after initView returns.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, CustomConversationListFragment())
        transaction.commit()
    }
    companion object {
        const val defaultMode = 0
    }
}
