package lib.emoji.core.listener;

/** A quick text tapped in the live room's quick-text panel (EasierTextLayout) is handed on to be sent. */
public interface EasierTextListener {
    /** Returns whether the text was taken. */
    boolean onSendContent(String content);
}
