package lib.emoji.core.span;

import lib.emoji.core.model.Mention;

/**
 * Marks an "@name" in the live room's input bar with the user it mentions; when the text under it is
 * deleted the bar drops the mention.
 */
public class MentionSpan {
    public final String text;
    public final Mention mention;

    public MentionSpan(String text, Mention mention) {
        this.text = text;
        this.mention = mention;
    }

    public Mention getMention() {
        return mention;
    }
}
