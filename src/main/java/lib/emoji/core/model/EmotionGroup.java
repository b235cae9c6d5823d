package lib.emoji.core.model;

import com.zalnelor.emoji.Emoji;

import java.util.List;

/**
 * A group of emojis of the legacy emoji kit (one tab of the emoji panel). Small
 * picture and text groups (types 0 and 2) show 20 emojis a page and a backspace key; a large picture group
 * (type 1) shows 8 and none.
 */
public class EmotionGroup {
    public final int id;
    public final int type;
    public final List<Emoji> emojis;

    public EmotionGroup(int id, int type, List<Emoji> emojis) {
        this.id = id;
        this.type = type;
        this.emojis = emojis;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List<Emoji> getEmojis() {
        return emojis;
    }

    public List<Emoji> getEmojiList() {
        return emojis;
    }

    public boolean isShowBackspace() {
        return type != 1;
    }

    public int getPageSize() {
        return type == 1 ? 8 : 20;
    }

    public int getPageCount() {
        return (emojis.size() + getPageSize() - 1) / getPageSize();
    }
}
