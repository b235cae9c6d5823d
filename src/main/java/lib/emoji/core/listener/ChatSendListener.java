package lib.emoji.core.listener;

/**
 * What the live room's chat panel (LiveChatViewLayout) sends: a bullet comment (returns whether it was
 * taken) and a chat message, each with the mentioned users (JSON, or null). Member names as the room's
 * chat view model implements them.
 */
public interface ChatSendListener {
    boolean onSendDanmu(String content, String userId);

    void onSendText(String content, String userId);
}
