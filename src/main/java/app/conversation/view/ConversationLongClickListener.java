/*
 * Forwards a long press on a conversation list row to an IViewProviderListener, reporting the
 * rc_conversation_item id with the conversation captured at construction. The listener's return
 * value becomes the long-click result, so the listener decides whether the press is consumed.
 */
package app.conversation.view;

import android.view.View;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;

import jr.yaodian.message.R;

public final class ConversationLongClickListener implements View.OnLongClickListener {

    /**
     * Selects a branch in onLongClick; 0 and every other value send the same item id.
     */
    public final int kind;

    public final IViewProviderListener listener;

    public final BaseUiConversation uiConversation;

    public ConversationLongClickListener(IViewProviderListener iViewProviderListener, BaseUiConversation baseUiConversation, int kind) {
        this.kind = kind;
        this.listener = iViewProviderListener;
        this.uiConversation = baseUiConversation;
    }

    @Override
    public final boolean onLongClick(View it) {
        switch (kind) {
            case 0: {
                IViewProviderListener listener = this.listener;
                BaseUiConversation uiConversation = this.uiConversation;
                if (listener != null) {
                    return listener.onViewLongClick(R.id.rc_conversation_item, uiConversation);
                }
            }
            default: {
                IViewProviderListener listener = this.listener;
                BaseUiConversation uiConversation = this.uiConversation;
                if (listener != null) {
                    return listener.onViewLongClick(R.id.rc_conversation_item, uiConversation);
                }
            }
        }
        // Reached only when listener is null; returning false leaves the long press unconsumed, so
        // the view's default long-click handling still runs.
        return false;
    }
}
