package com.calvafen.atlas.common.utils;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Used by ActionSheetDialog, for full-screen screens: keeps a full-screen window's
 * system bars hidden while a dialog shows. Before the dialog is shown its window is made not focusable (a
 * focusable window would bring the bars back); after it is shown it takes the full-screen system UI flags
 * and becomes focusable again.
 */
public final class FixKitkatDialogUtils {
    private FixKitkatDialogUtils() {
    }

    public static void fixDialogPre(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public static void fixDialogPost(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                    | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
