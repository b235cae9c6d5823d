package app.core.tv.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The live room's bottom panels (the audience list, the chat card; imported as
 * PopupUtils and PopupHelper): a focusable popup the width of the screen holding the panel, shown at the bottom
 * of the anchor's window, as the room's user card is shown.
 */
public final class PopupUtils {
    private PopupUtils() {
    }

    public static PopupWindow createAndShow(View content, View anchor) {
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        show(popup, anchor);
        return popup;
    }

    public static void show(PopupWindow popup, View anchor) {
        popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
