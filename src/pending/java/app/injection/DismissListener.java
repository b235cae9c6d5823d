package app.injection;

import android.content.DialogInterface;

import jr.yaodian.shortvideo.activity.EditVideoActivity;
import jr.yaodian.tv.ui.home.activity.ReleaseActivity;

/**
 * Type 0 resumes editing in EditVideoActivity. Type 1 notifies ReleaseActivity that the slide
 * video dialog closed.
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
        // Marks playback as running, resumes the editor, then runs the resume hook and restores
        // the edit state, in that order.
        activity.isPlaying = true;
        activity.getEditor().resume();
        EditVideoActivity.onEditorResumed(activity);
        EditVideoActivity.restoreEditState(activity);
        return;
      }
      default : {
        ReleaseActivity activity = (ReleaseActivity) target;
        ReleaseActivity.onSlideVideoDialogDismissed(activity);
        return;
      }
    }
  }
}
