/*
 * One dismiss callback serving two owners, chosen by which constructor ran. Kind 0 restores an
 * EditVideoActivity's control panels, and kind 1 hides a VideoCommentsDialog's loading state. The
 * target is kept as Object and cast back in onDismiss according to kind.
 */
package app.injection;

import android.content.DialogInterface;

import jr.yaodian.shortvideo.activity.EditVideoActivity;
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog;

public final class EditVideoDismissListener implements DialogInterface.OnDismissListener {
    /**
     * 0 means the target is an EditVideoActivity, 1 means it is a VideoCommentsDialog; only the
     * constructors set it.
     */
    public final int kind;
    public final Object target;
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                EditVideoActivity target = (EditVideoActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                target.showControlPanels();
                return;
            // Every kind other than 0 is treated as the comments dialog, which with these
            // constructors means kind 1.
            default:
                VideoCommentsDialog target2 = (VideoCommentsDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target2, "this$0");
                target2.hideLoading();
                return;
        }
    }

    public EditVideoDismissListener(EditVideoActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public EditVideoDismissListener(VideoCommentsDialog dialog) {
        this.kind = 1;
        this.target = dialog;
    }
}
