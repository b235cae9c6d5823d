package lib.emoji.core.listener;

/** The soft keyboard was shown or hidden under an input bar (legacy emoji kit). */
public interface KeyboardChangedListener {
    void onKeyboardShown();

    void onKeyboardHidden();
}
