package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Reads a drawable resource for the data bindings (vector drawables included). */
public final class ContextDrawableCompat {
    private ContextDrawableCompat() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static Drawable getDrawableFromResource(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
