package jr.yaodian.message.ui.fragment

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imkit.conversation.ConversationFragment
import jr.yaodian.message.ui.vm.MessageHandleViewModel
import mivanor.HiltCustomConversationFragment

/**
 * The private chat screen inside CustomConversationActivity: the kit's conversation view, with the
 * server's permission check (ensureMessage) before sending media.
 */
@AndroidEntryPoint(ConversationFragment::class)
class CustomConversationFragment : HiltCustomConversationFragment() {
    companion object {
        const val DEFAULT_VALUE = 0x0
    }

    /** The conversation's target, read from the host activity's "targetId" extra. */
    val targetId: String
        get() = mTargetId

    private val viewModel: MessageHandleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MessageHandleViewModel::class.java)
    }

    /** Runs action once the server allows messaging the target; otherwise its message is toasted. */
    fun ensureMessage(action: () -> Unit) {
        viewModel.ensureMessage(targetId, action)
    }
}
