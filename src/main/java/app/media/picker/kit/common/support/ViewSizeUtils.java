package app.media.picker.kit.common.support;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes of the legacy media picker's cells (used by the picker adapters).
 */
public class ViewSizeUtils {

    /** Gives the view the width and a height of width * ratio. */
    public static void setSizeByRatio(View view, int width, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, (int) (width * ratio));
        } else {
            params.width = width;
            params.height = (int) (width * ratio);
        }
        view.setLayoutParams(params);
    }
}
