// Stand-in for RongCloud IMKit's BaseMessageItemProvider (IM SDK, not served): renders one kind
// of message content in the chat list. The list makes the item frame (sender name rc_title and
// a content slot); the provider makes and binds the content view.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public abstract class BaseMessageItemProvider<T extends MessageContent> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract boolean isMessageViewType(MessageContent content);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content,
                                                         UiMessage uiMessage, int position, List<UiMessage> list,
                                                         IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position,
                                           List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract Spannable getSummarySpannable(Context context, T content);

    public MessageItemProviderConfig getConfig() { return mConfig; }

    /** Makes the content view, kept on the frame's holder for binding. */
    public ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return onCreateMessageContentViewHolder(parent, viewType);
    }

    /** Binds the frame, then the content view the frame holds (tagged on the frame's view). */
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        ViewHolder child = (ViewHolder) holder.getConvertView().getTag();
        bindMessageContentViewHolder(child, holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list,
                listener);
    }

    @SuppressWarnings("unchecked")
    public boolean itemClick(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                             IViewProviderListener<UiMessage> listener) {
        return onItemClick(holder, (T) uiMessage.getMessage().getContent(), uiMessage, position, list, listener);
    }

    @SuppressWarnings("unchecked")
    public Spannable summary(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }
}
