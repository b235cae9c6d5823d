package lib.emoji.core.listener;

import lib.emoji.core.model.EmotionGroup;

/** Page changes of the emoji pager (legacy emoji kit): the page index within its group, and a new group. */
public interface OnEmotionPageListener {
    void onPageSelected(int position);

    void onEmotionGroupSelected(EmotionGroup emotionGroup);
}
