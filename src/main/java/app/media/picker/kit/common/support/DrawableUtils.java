package app.media.picker.kit.common.support;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Shapes of the legacy media picker (used by the picker adapters).
 */
public class DrawableUtils {

    /** A rectangle filled with color, with the corner radius and a stroke of the given width and colour. */
    public static Drawable createShape(int color, int cornerRadius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
