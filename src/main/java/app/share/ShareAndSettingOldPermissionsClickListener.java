/*
 * Forwards a click on a ShareAndSettingOldDialog to its invokeCallback with true as the second
 * argument. Kind 0 sends "permissions" and the rest send "cancel_top", so one class serves two
 * buttons.
 */
package app.share;

import android.view.View;

import tv.fenrorix.share.dialog.ShareAndSettingOldDialog;

/**
 * Click handler of {@link ShareAndSettingOldDialog}: kind 0 sends the "permissions" action,
 * any other kind the "cancel_top" action.
 */
public final class ShareAndSettingOldPermissionsClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out; any other value, even a negative one, falls through to "cancel_top".
     */
    public final int kind;
    public final ShareAndSettingOldDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.invokeCallback("permissions", true);
                return;
            default:
                dialog.invokeCallback("cancel_top", true);
        }
    }

    public ShareAndSettingOldPermissionsClickListener(ShareAndSettingOldDialog shareAndSettingOldDialog, int kind) {
        this.kind = kind;
        this.dialog = shareAndSettingOldDialog;
    }
}
