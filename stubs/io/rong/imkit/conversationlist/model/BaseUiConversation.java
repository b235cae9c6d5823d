// Stand-in for RongCloud IMKit's BaseUiConversation (IM SDK, not served): a conversation as the
// list shows it: title and portrait from the user info cache, content from the provider summary.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (conversation.getConversationTitle() == null) {
            conversation.setConversationTitle(info != null && info.getName() != null ? info.getName() : conversation.getTargetId());
        }
        if (conversation.getPortraitUrl() == null && info != null && info.getPortraitUri() != null) {
            conversation.setPortraitUrl(info.getPortraitUri().toString());
        }
        BaseMessageItemProvider<?> provider = RongConfigCenter.conversationConfig().findProvider(conversation.getLatestMessage());
        mConversationContent = provider != null ? provider.summary(context, conversation.getLatestMessage())
                : new SpannableString("");
    }
}
