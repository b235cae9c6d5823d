package lib.emoji.core.listener;

/** Receives the text the video call's chat panel sends (legacy emoji kit). */
public interface ChatPageTag {
    void onContentSend(String content);
}
