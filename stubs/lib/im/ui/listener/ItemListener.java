/* Stand-in for the legacy IM client's chat-page listener (lib.im.ui, not served by any registry):
 * what a private chat page does with an emoji, a text and an attachment its input hands it. */
package lib.im.ui.listener;

import com.zalnelor.emoji.Emoji;

public interface ItemListener {
    void onEmojiSelected(int position, Emoji emoji);

    void onSendText(String text);

    void onSendAttachment(String text);
}
