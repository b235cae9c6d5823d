/*
 * Hosts a conversation list under an optional title. initView reads "need_title" and shows or
 * hides the title, and a shown title is pushed below the status bar. It then creates a
 * CustomConversationListFragment with an empty Bundle, keeps a reference in
 * conversationListFragment and places it in the container through the child fragment manager.
 */
package app.message

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import app.databinding2.FragmentTitleBaseBinding
import app.ui2.DeviceUtils
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.message.ui.fragment.CustomConversationListFragment
import jr.yaodian.tv.R

@AndroidEntryPoint
class MessageListFragment: BaseHiltFragment<FragmentTitleBaseBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_message

    override fun initView() {
        // A missing key gives false, as with any Bundle.getBoolean, so the title is shown by
        // default only when the fragment has no arguments.
        val showTitle = arguments?.getBoolean("need_title") ?: true
        binding.textView.visibility = if (showTitle) View.VISIBLE else View.GONE
        if (showTitle) {
            // 安全区适配
            binding.textView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = DeviceUtils.getStatusBarHeight(requireContext())
            }
        }
        val fragment = CustomConversationListFragment()
        fragment.arguments = Bundle()
        conversationListFragment = fragment
        // replace removes whatever child is already in the container, so running initView again
        // leaves one conversation list, not stacked copies.
        childFragmentManager.commit {
            replace(R.id.fragment_container, fragment)
        }
    }

    var conversationListFragment: CustomConversationListFragment? = null

    /**
     * Fixed page identifier handed to the base fragment.
     */
    override val pageName: String
        get() = "K_TABBAR_MESSAGE"

}
