/*
 * Handles clicks for the share dialog: action 0 invokes the dialog callback with "delete", and any
 * other action value invokes it with "set_private", both passing true.
 */
package app.share;

import android.view.View;

import tv.fenrorix.share.dialog.ShareAndSettingDialog;

public final class DeleteOrPrivateClickListener implements View.OnClickListener {
    public final ShareAndSettingDialog dialog;
    public final int action;

    public DeleteOrPrivateClickListener(ShareAndSettingDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every value other than 0 takes the default branch, so the constructor argument selects
        // between exactly two outcomes.
        switch (this.action) {
            case 0:
                dialog.invokeCallback("delete", true);
                break;
            default:
                dialog.invokeCallback("set_private", true);
                break;
        }
    }
}
