package lib.emoji.core.listener;

import android.view.View;

import com.zalnelor.emoji.widget.EmotionLayoutView;
import com.zalnelor.emoji.widget.MorePluginView;

/**
 * The private chat panel (ChatViewLayout) reports which of its pages (emoji, more plugins, gift) it
 * shows or hides, and a tap on the call item. The member names are those
 * its implementers (the chat screens and the live room's chat card) use.
 */
public interface ChatViewChangedListener {
    void onEmotionShow(EmotionLayoutView emotionLayout);

    void onEmotionHide(EmotionLayoutView emotionLayout);

    void onMorePluginShow(MorePluginView morePluginView);

    void onMorePluginHide(MorePluginView morePluginView);

    void onGiftPluginShow(View giftLayout);

    void onGiftPluginHide(View giftLayout);

    void onCallApplyClicked(View view);
}
