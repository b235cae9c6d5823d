/*
 * Dialog dismiss callback that brings back an EditVideoActivity's control panels after the dialog
 * closes.
 */
package app.injection;

import android.content.DialogInterface;

import jr.yaodian.shortvideo.activity.EditVideoActivity;

public final class EditVideoActivityDismissListener implements DialogInterface.OnDismissListener {

    public final EditVideoActivity activity;

    public EditVideoActivityDismissListener(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        EditVideoActivity activity = this.activity;
        // Throws right away if the stored activity is null, before showControlPanels is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showControlPanels();
    }
}
