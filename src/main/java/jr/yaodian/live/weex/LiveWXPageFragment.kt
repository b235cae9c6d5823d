/*
 * Fragment host for the same LiveWXPageViewModel as the activity, observing only intentEvent and
 * preShareEvent. Intents are started with launchIntentForResult, and share dialogs are shown
 * through childFragmentManager. It has no closePageEvent handling.
 */
package jr.yaodian.live.weex

import com.common.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SingleFrameBaseBinding
import jr.yaodian.live.R
import app.share.ShareOldDialog
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class LiveWXPageFragment : BaseFragment<SingleFrameBaseBinding, LiveWXPageViewModel>() {
    var pageUrl: String? = ""

    override fun getLayoutId(): Int = R.layout.fragment_live_wx_page

    override fun getVariableId(): Int = 71

    override fun initViewObservable() {
        viewModel?.run {
            this@LiveWXPageFragment.observe(intentEvent) {
                launchIntentForResult(it)
            }
            this@LiveWXPageFragment.observe(preShareEvent) { preShareEntity ->
                val manager = childFragmentManager
                val shareDialog = ShareOldDialog.newInstance(preShareEntity)
                try {
                    shareDialog.show(manager, ShareOldDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
