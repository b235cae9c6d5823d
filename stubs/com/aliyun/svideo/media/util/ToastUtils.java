/* Stand-in for the Aliyun short-video media module (com.aliyun.svideo.media), a source module of the
 * SDK that no registry serves. Only the members the app calls. */
package com.aliyun.svideo.media.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {}

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
