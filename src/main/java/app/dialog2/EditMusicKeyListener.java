/*
 * Handles keys for an EditMusicDialog's window: the first Back press while the dialog shows
 * dismisses it and posts true to the edit-video view model's flag event. It returns false in every
 * case, so the key is never consumed and default handling still runs.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import jr.yaodian.tv.ui.video.dialog.EditMusicDialog;

public final class EditMusicKeyListener implements DialogInterface.OnKeyListener {
  /**
   * Only used to check isShowing, so repeated Back presses after dismissal post nothing.
   */
  public final Dialog dialog;

  public final EditMusicDialog owner;

  @Override
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    Dialog dialog = this.dialog;
    EditMusicDialog owner = this.owner;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this_apply");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "");
    // Back key, first press only, while the dialog is showing
    if (keyCode == KeyEvent.KEYCODE_BACK && (event != null && event.getRepeatCount() == 0) && dialog.isShowing()) {
      if (dialogInterface != null) {
        dialogInterface.dismiss();
      }
      owner.getEditVideoViewModel().getFlagEvent().postValue(Boolean.TRUE);
    }
    return false;
  }

  public EditMusicKeyListener(Dialog dialog, EditMusicDialog owner) {
    super();
    this.dialog = dialog;
    this.owner = owner;
  }
}
