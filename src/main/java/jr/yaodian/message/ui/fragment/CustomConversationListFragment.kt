package jr.yaodian.message.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.conversation.view.GenericConversationProvider
import app.conversation.view.PrivateConversationItemProvider
import com.squareup.moshi.Types
import app.ui2.MmkvHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import dialog.DeleteConversationDialog
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import jr.yaodian.message.ui.widget.ConversationListHeaderView
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.tv.ui.messge.fragment.MessageFragmentInitLambda
import kotlinx.coroutines.launch
import logging.Logs
import mivanor.HiltCustomConversationListFragment

/**
 * The message tab's list: the system entries (header) above the IM conversations, drawn by the
 * app's row providers; a long press offers to delete the conversation.
 */
@AndroidEntryPoint(ConversationListFragment::class)
class CustomConversationListFragment : HiltCustomConversationListFragment() {

    private var headerView: ConversationListHeaderView? = null

    init {
        mProviders.clear()
        mProviders.add(PrivateConversationItemProvider())
        mProviders.add(GenericConversationProvider())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val header = ConversationListHeaderView(requireContext())
        headerView = header
        addHeaderView(header)
        val apps = readApps()
        header.onBoxClick = MessageFragmentInitLambda(
            this,
            apps?.firstOrNull { it.name == "互动消息" },
            apps?.firstOrNull { it.name == "通讯录" }
        )
    }

    override fun onResume() {
        super.onResume()
        viewLifecycleOwner.lifecycleScope.launch { headerView?.refreshUnreadCounts() }
    }

    public override fun refresh() {
        super.refresh()
        headerView?.let { viewLifecycleOwner.lifecycleScope.launch { it.refreshUnreadCounts() } }
    }

    override fun onConversationLongClick(view: View, item: BaseUiConversation): Boolean {
        val dialog = DeleteConversationDialog()
        dialog.arguments = Bundle().apply { putParcelable("conversation", item.mCore) }
        dialog.show(childFragmentManager, DeleteConversationDialog::class.java.simpleName)
        return true
    }

    /** The app list stored by the home screen ("app_list"), or null. */
    private fun readApps(): List<Apps>? = try {
        MmkvHelper.withMmkv { mmkv -> mmkv.run {
            val json = getString("app_list", "").orEmpty()
            if (json.isEmpty()) return@run null
            val adapter: JsonAdapter<List<Apps>> = Moshi.Builder().build()
                .adapter(Types.newParameterizedType(MutableList::class.java, Apps::class.java))
            adapter.fromJson(json)
        } }
    } catch (e: Exception) {
        Logs.error(e.toString())
        null
    }
}
