package lib.emoji.core.model;

import com.zalnelor.emoji.Emoji;

import java.util.List;

/**
 * One page of the emoji pager (legacy emoji kit), as EmotionViewPager shows it: the emojis of one page of a
 * group. Large picture pages (type 1) have 4 columns and no backspace key, the others 7 columns and one.
 */
public class EmotionPage {
    public int pageIndex;
    public int type;
    public int groupId;
    public List<Emoji> emojiList;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public List<Emoji> getEmojiList() {
        return emojiList;
    }

    public void setEmojiList(List<Emoji> emojiList) {
        this.emojiList = emojiList;
    }

    public int getColumnCount() {
        return type == 1 ? 4 : 7;
    }

    public boolean isShowBackspace() {
        return type != 1;
    }
}
