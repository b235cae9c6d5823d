/*
 * Handles clicks for the share dialog: action 0 dismisses the dialog, and any other action value
 * invokes its callback with "shielding" and true.
 */
package app.share;

import android.view.View;

import tv.fenrorix.share.dialog.ShareAndSettingDialog;

public final class DialogActionClickListener implements View.OnClickListener {
    public final ShareAndSettingDialog dialog;
    public final int action;

    public DialogActionClickListener(ShareAndSettingDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Dismissing while allowing state loss lets this click close the dialog even after
                // the host has saved its state.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                dialog.invokeCallback("shielding", true);
                break;
        }
    }
}
