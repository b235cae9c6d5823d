package com.calvafen.atlas.common.utils;

import android.content.Context;

/** Unit conversion for the legacy screens. */
public class ConvertToUtils {
    public static int dipToPX(Context context, float dp) {
        return UIUtils.dip2px(context, dp);
    }
}
