package com.calvafen.atlas.common.utils;

import android.content.Context;

/** Sizes for the legacy screens. */
public class UIUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
