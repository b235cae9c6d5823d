package app.injection;

import android.content.DialogInterface;

import jr.yaodian.shortvideo.activity.EditVideoActivity;
import jr.yaodian.tv.ui.home.activity.ReleaseActivity;

/**
 * Type 0 resumes editing in EditVideoActivity once the transition dialog closes. Type 1 requests
 * ReleaseActivity's location once its agreement dialog closes.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
  public final int type;

  public final Object target;

  public DismissListener(EditVideoActivity activity) {
    type = 0;
    this.target = activity;
  }

  public DismissListener(ReleaseActivity activity) {
    type = 1;
    this.target = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    switch (type) {
      case 0 : {
        EditVideoActivity activity = (EditVideoActivity) target;
        // Marks playback as running, resumes the editor, then grows the preview back and shows the
        // edit panels again, in that order.
        activity.setShouldPlay(true);
        activity.getEditor().resume();
        activity.animateExpandPanel();
        activity.showControlPanels();
        return;
      }
      default : {
        ReleaseActivity activity = (ReleaseActivity) target;
        // The agreement dialog closed: the location is requested now.
        activity.getLocation();
        return;
      }
    }
  }
}
