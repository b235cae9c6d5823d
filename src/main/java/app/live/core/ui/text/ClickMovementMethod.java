package app.live.core.ui.text;

import android.text.method.LinkMovementMethod;

/**
 * The live-room chat line's movement method used by ChatRoomMessageView: taps on
 * the line's clickable spans (names, share and action words) reach them, as the platform's
 * LinkMovementMethod does. One instance serves every line.
 */
public class ClickMovementMethod extends LinkMovementMethod {
    private static ClickMovementMethod instance;

    public static ClickMovementMethod getInstance() {
        if (instance == null) instance = new ClickMovementMethod();
        return instance;
    }
}
