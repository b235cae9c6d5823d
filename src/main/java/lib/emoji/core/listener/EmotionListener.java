package lib.emoji.core.listener;

import com.zalnelor.emoji.Emoji;

/** Taps in the emoji pager (legacy emoji kit): an emoji of a group, or the backspace key. */
public interface EmotionListener {
    void onEmojiClick(int type, int groupId, Emoji emoji);

    void onBackspaceClick(Emoji emoji);
}
