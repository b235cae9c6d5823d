package lib.emoji.core.listener;

import lib.emoji.core.model.EmotionSummary;

/** A tab of the emoji panel's bottom bar was chosen (legacy emoji kit). */
public interface OnEmotionChangedListener {
    void onEmotionChanged(EmotionSummary emotionSummary);
}
