/*
 * Message hub screen: it uses activity_message as its layout and wires the title bar's back button
 * and title after the base initView. It asks the view model for the unread message count when data
 * setup runs.
 */
package jr.yaodian.tv.ui.message.activity

import dagger.hilt.android.AndroidEntryPoint

import jr.yaodian.tv.R

/*
消息
 */
@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {

    override fun initView() {
        super.initView()
        binding.titleBar.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.setText(R.string.txt_personal_message)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getMessageUnreadCount()
    }

    override fun initContentView(): Int {
        return R.layout.activity_message
    }

    override fun initViewModelId(): Int {
        // Generated BR id of the layout's view model variable
        return 20
    }

}
