package app.share;

import android.view.View;

import tv.fenrorix.share.dialog.ShareAndSettingOldDialog;

/**
 * Click handler of {@link ShareAndSettingOldDialog}: kind 0 sends the "delete" action,
 * any other kind the "set_private" action.
 */
public final class ShareAndSettingOldDeleteClickListener implements View.OnClickListener {
    /**
     * Only 0 sends "delete". Any other value sends "set_private", so an unexpected kind still
     * triggers an action.
     */
    public final int kind;
    public final ShareAndSettingOldDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Both branches pass true and ignore what handleAction returns.
                dialog.invokeCallback("delete", true);
                return;
            default:
                dialog.invokeCallback("set_private", true);
        }
    }

    public ShareAndSettingOldDeleteClickListener(ShareAndSettingOldDialog shareAndSettingOldDialog, int kind) {
        this.kind = kind;
        this.dialog = shareAndSettingOldDialog;
    }
}
