package lib.emoji.core.listener;

import com.zalnelor.emoji.widget.EmotionLayoutView;

/**
 * The live room's chat panel (LiveChatViewLayout) reports the keyboard and its emoji panel shown or
 * hidden. Member names as the room's chat view model implements them.
 */
public interface InputPanelListener {
    void onKeyboardShow();

    void onKeyboardHide();

    void onEmotionShow(EmotionLayoutView emotionLayout);

    void onEmotionHide(EmotionLayoutView emotionLayout);
}
