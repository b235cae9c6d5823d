// Stand-in for RongCloud IMKit's TextMessageItemProvider (IM SDK, not served): a text bubble.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Shows a text message in a plain TextView built in code, with empty text for null content;
 * onItemClick returns false, and the list summary also falls back to empty text.
 */
public class TextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {
    @Override
    public boolean isMessageViewType(MessageContent content) { return content instanceof TextMessage; }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent.getContext(), new TextView(parent.getContext()));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage content,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.getConvertView()).setText(content == null ? "" : content.getContent());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage content) {
        return new SpannableString(content == null || content.getContent() == null ? "" : content.getContent());
    }
}
