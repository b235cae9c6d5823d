package app.share;

import android.view.View;

import tv.fenrorix.share.dialog.ShareAndSettingOldDialog;

/**
 * Click handler of {@link ShareAndSettingOldDialog}: kind 0 closes the dialog,
 * any other kind sends the "shielding" action.
 */
public final class ShareAndSettingOldDismissClickListener implements View.OnClickListener {
    /**
     * Only 0 closes the dialog. Every other value sends "shielding".
     */
    public final int kind;
    public final ShareAndSettingOldDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Allowing state loss lets the dialog close after the host's state is saved, where
                // plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return;
            default:
                dialog.invokeCallback("shielding", true);
        }
    }

    public ShareAndSettingOldDismissClickListener(ShareAndSettingOldDialog shareAndSettingOldDialog, int kind) {
        this.kind = kind;
        this.dialog = shareAndSettingOldDialog;
    }
}
