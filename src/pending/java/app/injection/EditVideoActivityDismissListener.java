package app.injection;

import android.content.DialogInterface;

import app.compat.NullChecks;
import jr.yaodian.shortvideo.activity.EditVideoActivity;

/**
 * On dismiss, only the transition views come back. The editor is not resumed and the panel is not
 * expanded.
 */
public final class EditVideoActivityDismissListener implements DialogInterface.OnDismissListener {

    public final EditVideoActivity activity;

    public EditVideoActivityDismissListener(EditVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        EditVideoActivity activity = this.activity;
        NullChecks.checkParameter(activity, "this$0");
        EditVideoActivity.showTransitionViews(activity);
    }
}
