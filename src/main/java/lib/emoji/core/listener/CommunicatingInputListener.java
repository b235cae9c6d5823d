package lib.emoji.core.listener;

import android.view.View;
import android.widget.EditText;

/** The video call's chat input bar (CommunicatingInputLayout) reports to its panel through this. */
public interface CommunicatingInputListener {
    void onEmojiClick(View view);

    void onKeyboardClick(View view);

    void onEditTextTouch(EditText editText);

    void onTextChanged(String content);

    /** Returns whether the text was taken (the bar then clears it). */
    boolean onSendText(View view, String content);
}
