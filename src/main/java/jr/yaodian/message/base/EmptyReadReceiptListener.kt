/*
 * Implements the IM client's read-receipt listener with empty bodies, so it can be registered
 * wherever a listener is required while receipt requests, responses and received receipts are all
 * ignored.
 */
package jr.yaodian.message.base

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.HashMap

class EmptyReadReceiptListener : RongIMClient.ReadReceiptListener {
    override fun onMessageReceiptRequest(conversationType: Conversation.ConversationType?, targetId: String?, messageUId: String?) {

    }

    override fun onMessageReceiptResponse(
        conversationType: Conversation.ConversationType?,
        targetId: String?,
        messageUId: String?,
        respondUserIdList: HashMap<String, Long>?
    ) {

    }

    override fun onReadReceiptReceived(message: Message?) {

    }

}
