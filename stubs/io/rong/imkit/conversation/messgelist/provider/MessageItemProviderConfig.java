// Stand-in for RongCloud IMKit's MessageItemProviderConfig (IM SDK, not served): how the chat
// list frames one provider's items.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showContentBubble = true;
    public boolean showPortrait = true;
}
