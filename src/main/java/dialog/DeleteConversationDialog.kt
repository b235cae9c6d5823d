package dialog

import binding.DialogDeleteConversationBinding
import app.click.DispatchClickListener
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imlib.model.Conversation
import jr.yaodian.message.R
import jr.yaodian.message.ui.vm.MessageHandleViewModel

@AndroidEntryPoint
class DeleteConversationDialog: BaseMessageDialog<DialogDeleteConversationBinding, MessageHandleViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_delete_conversation

    override fun getDialogStyle(): Int {
        return 19
    }

    override fun initView() {
        super.initView()
        // Cancel and delete get separate listeners, each given this dialog.
        childBinding.tvCancel.setOnClickListener(DispatchClickListener(this))
        // Without a "conversation" argument, the delete button gets no listener here.
        arguments?.getParcelable<Conversation>("conversation")?.let { conversation ->
            // The view model hides the dialog when the deletion is done; dismissing it here would
            // clear the dialog's view model and cancel the deletion.
            childBinding.tvDelete.setOnClickListener { viewModel?.deleteConversation(conversation) }
        }
    }
}
