// Stand-in for RongCloud IMKit's BaseConversationProvider (IM SDK, not served): draws one row
// of the conversation list (layout rc_conversationlist_item).
package io.rong.imkit.conversationlist.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

/**
 * Accepts any conversation and binds one inflated row with its title, summary, formatted sent time
 * and an unread badge hidden at zero; taps go to the listener, and a long press counts as handled
 * only when the listener returns true.
 */
public class BaseConversationProvider {
    public boolean isItemViewType(BaseUiConversation item) { return true; }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return ViewHolder.createViewHolder(parent.getContext(), view);
    }

    public void bindViewHolder(ViewHolder holder, final BaseUiConversation item, int position,
                               List<BaseUiConversation> list, final IViewProviderListener<BaseUiConversation> listener) {
        holder.setText(R.id.rc_conversation_title, item.mCore.getConversationTitle());
        holder.setText(R.id.rc_conversation_content, item.mConversationContent);
        holder.setText(R.id.rc_conversation_date,
                RongDateUtils.getConversationListFormatDate(item.mCore.getSentTime(), holder.getContext()));
        int unread = item.mCore.getUnreadMessageCount();
        TextView badge = holder.getView(R.id.rc_conversation_unread_count);
        badge.setText(String.valueOf(unread));
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.rc_conversation_item).setOnClickListener(v -> {
            if (listener != null) listener.onViewClick(R.id.rc_conversation_item, item);
        });
        holder.getView(R.id.rc_conversation_item).setOnLongClickListener(v ->
                listener != null && listener.onViewLongClick(R.id.rc_conversation_item, item));
    }
}
