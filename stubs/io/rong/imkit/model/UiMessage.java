// Stand-in for RongCloud IMKit's UiMessage (IM SDK, not served): a message as the chat list shows it.
package io.rong.imkit.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private Message message;

    public UiMessage(Message message) { this.message = message; }

    public Message getMessage() { return message; }

    public void setMessage(Message message) { this.message = message; }

    public int getMessageId() { return message.getMessageId(); }

    public String getSenderUserId() { return message.getSenderUserId(); }

    public String getExtra() { return message.getExtra(); }

    public void setExtra(String extra) { message.setExtra(extra); }

    public UserInfo getUserInfo() { return RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId()); }
}
