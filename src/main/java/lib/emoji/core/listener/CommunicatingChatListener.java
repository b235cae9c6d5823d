package lib.emoji.core.listener;

import com.zalnelor.emoji.widget.EmotionLayoutView;

/** The video call's chat panel (CommunicatingChatViewLayout) reports the keyboard and the emoji panel. */
public interface CommunicatingChatListener {
    void onSoftInputShown();

    void onSoftInputHidden();

    void onEmotionViewShow(EmotionLayoutView emotionLayout);
}
