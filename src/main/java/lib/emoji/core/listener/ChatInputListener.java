package lib.emoji.core.listener;

import android.view.View;
import android.widget.EditText;

/** The private chat's input bar (ChatInputLayout) reports its buttons, text and sends through this. */
public interface ChatInputListener {
    void onMoreClick(View view);

    void onGiftClick(View view);

    void onEmojiClick(View view);

    void onTextChanged(String content);

    void onInputClick(EditText editText);

    void onSend(View view, String content);
}
