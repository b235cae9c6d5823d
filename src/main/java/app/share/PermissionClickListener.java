/*
 * Handles clicks for the share dialog: action 0 invokes the dialog callback with "permissions",
 * and any other value invokes it with "cancel_top", both passing true.
 */
package app.share;

import android.view.View;

import tv.fenrorix.share.dialog.ShareAndSettingDialog;

public final class PermissionClickListener implements View.OnClickListener {
    public final ShareAndSettingDialog dialog;
    public final int action;

    public PermissionClickListener(ShareAndSettingDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero action falls to the default branch, so only 0 ever reaches the permissions
        // callback.
        switch (this.action) {
            case 0:
                dialog.invokeCallback("permissions", true);
                break;
            default:
                dialog.invokeCallback("cancel_top", true);
                break;
        }
    }
}
