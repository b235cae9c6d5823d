package lib.emoji.core;

import android.content.Context;

import com.zalnelor.emoji.Emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jr.yaodian.tv.R;
import lib.emoji.core.model.EmotionGroup;
import lib.emoji.core.model.EmotionSummary;

/**
 * The legacy emoji kit's registry: the emoji groups the panels page through and
 * the message views look names up in (the first group), and their tabs. The legacy emoji set (its names and
 * pictures) is not in the tree: the one group here holds 20 small emojis named "[1]".."[20]" with
 * placeholder art.
 */
public class EmojiManager {
    private static EmojiManager instance;
    private final List<EmotionGroup> groups;
    private final List<EmotionSummary> summaries;

    private EmojiManager() {
        List<Emoji> emojis = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            emojis.add(new Emoji("[" + i + "]", R.drawable.emoji_placeholder, 0));
        }
        groups = Collections.singletonList(new EmotionGroup(0, 0, emojis));
        summaries = Collections.singletonList(new EmotionSummary(0, R.drawable.emoji_placeholder));
    }

    public static synchronized EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    public List<EmotionGroup> getEmotionGroups() {
        return groups;
    }

    public List<EmotionGroup> getEmotionList() {
        return groups;
    }

    public List<EmotionGroup> getGroups() {
        return groups;
    }

    public List<EmotionSummary> getEmotionSummaries() {
        return summaries;
    }

    public List<EmotionSummary> getEmotionSummaryList() {
        return summaries;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
