package lib.emoji.core.listener;

import android.view.View;
import android.widget.EditText;

/**
 * The live room's input bar (LiveInputLayout) reports to its chat panel (LiveChatViewLayout): the emoji
 * button, a tap in the field, the text as it changes, and a message or bullet comment to send with the
 * mentioned users (JSON, or null). The send members return whether the bar may clear its text.
 */
public interface InputListener {
    void onEmotionButtonClick(View view);

    void onEditTextClick(EditText editText);

    void onTextChanged(String content);

    boolean onSendDanMuClick(View view, String content, String userId);

    boolean onSendTextClick(View view, String content, String userId);
}
