/*
 * Routes a click on a conversation row to an IViewProviderListener, tagged with either the
 * portrait id or the whole-item id so the receiver can tell which part was tapped. The id sent
 * depends only on kind, and the conversation passed is always the one captured at construction.
 */
package app.conversation.view;

import android.view.View;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProviderListener;

import jr.yaodian.message.R;

public final class ConversationViewClickListener implements View.OnClickListener {

    /**
     * Chooses the id reported by onClick: 0 and 2 send rc_conversation_portrait, while 1 and any
     * other value send rc_conversation_item. For example, kind 5 takes the default branch and
     * sends the item id.
     */
    public final int kind;

    public final IViewProviderListener listener;

    public final BaseUiConversation uiConversation;

    public ConversationViewClickListener(IViewProviderListener iViewProviderListener, BaseUiConversation baseUiConversation, int kind) {
        this.kind = kind;
        this.listener = iViewProviderListener;
        this.uiConversation = baseUiConversation;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                IViewProviderListener listener = this.listener;
                BaseUiConversation uiConversation = this.uiConversation;
                // A null listener drops the click with no effect.
                if (listener != null) {
                    listener.onViewClick(R.id.rc_conversation_portrait, uiConversation);
                }
                // Returning here keeps control from falling into the next case, which would report
                // a second click with a different id.
                return;
            }
            case 1: {
                IViewProviderListener listener = this.listener;
                BaseUiConversation uiConversation = this.uiConversation;
                if (listener != null) {
                    listener.onViewClick(R.id.rc_conversation_item, uiConversation);
                }
                return;
            }
            case 2: {
                IViewProviderListener listener = this.listener;
                BaseUiConversation uiConversation = this.uiConversation;
                if (listener != null) {
                    listener.onViewClick(R.id.rc_conversation_portrait, uiConversation);
                }
                return;
            }
            default: {
                IViewProviderListener listener = this.listener;
                BaseUiConversation uiConversation = this.uiConversation;
                if (listener != null) {
                    // Values outside 0 to 2 end up here, so an unexpected kind still reports a
                    // whole-item click rather than doing nothing.
                    listener.onViewClick(R.id.rc_conversation_item, uiConversation);
                }
            }
        }
    }
}
