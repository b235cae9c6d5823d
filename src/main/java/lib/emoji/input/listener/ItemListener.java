package lib.emoji.input.listener;

import com.zalnelor.emoji.Emoji;

/**
 * What the comment input popup (MenuPopup) reports: an emoji tapped in its panel, the text as it
 * changes, and the text sent. Its users are the comment sheet and the video page.
 */
public interface ItemListener {
    void onEmojiClick(int type, Emoji emoji);

    void onTextChanged(String text);

    void onSend(String text);
}
