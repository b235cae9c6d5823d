/*
 * Dismiss callback with two uses, chosen by constructor. For an EditVideoActivity (kind 0) it
 * resumes editing after the dialog closes: playback is allowed, panels are shown and expanded, and
 * the editor resumes. For a VideoCommentsDialog (kind 1) it only hides the loading state.
 */
package app.injection;

import android.content.DialogInterface;

import jr.yaodian.shortvideo.activity.EditVideoActivity;
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog;

public final class EditVideoResumeDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                EditVideoActivity target = (EditVideoActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "this$0");
                // Playback is allowed again before the panels return and the editor is resumed at
                // the end of this branch.
                target.setShouldPlay(true);
                target.showControlPanels();
                target.animateExpandPanel();
                target.getEditor().resume();
                return;
            // Every kind except 0 is cast to VideoCommentsDialog; a target of another type would
            // throw ClassCastException here.
            default:
                VideoCommentsDialog target2 = (VideoCommentsDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target2, "this$0");
                target2.hideLoading();
                return;
        }
    }

    public EditVideoResumeDismissListener(EditVideoActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public EditVideoResumeDismissListener(VideoCommentsDialog dialog) {
        this.kind = 1;
        this.target = dialog;
    }
}
