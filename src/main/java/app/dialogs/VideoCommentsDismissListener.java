/*
 * Hides the video comments dialog's loading indicator whenever the Android dialog this listener is
 * attached to is dismissed.
 */
package app.dialogs;

import android.content.DialogInterface;

import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog;

public final class VideoCommentsDismissListener implements DialogInterface.OnDismissListener {
    public final VideoCommentsDialog dialog;
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoCommentsDialog dialog = this.dialog;
        // Kotlin's null check throws when the stored dialog reference is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.hideLoading();
    }
    public VideoCommentsDismissListener(VideoCommentsDialog dialog) {
        this.dialog = dialog;
    }
}
