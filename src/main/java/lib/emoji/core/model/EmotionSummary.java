package lib.emoji.core.model;

/** The tab of an emoji group in the emoji panel's bottom bar (legacy emoji kit): the group's id and icon. */
public class EmotionSummary {
    public final int id;
    public final int iconRes;

    public EmotionSummary(int id, int iconRes) {
        this.id = id;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }
}
