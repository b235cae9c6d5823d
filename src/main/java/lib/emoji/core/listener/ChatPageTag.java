package lib.emoji.core.listener;

/**
 * A chat page (the video call's chat, CallChatViewModel): the text its chat panel sends
 * (CommunicatingChatViewLayout), and the tag that names the page.
 */
public interface ChatPageTag {
    void sendText(String content);

    String getPageTag();
}
