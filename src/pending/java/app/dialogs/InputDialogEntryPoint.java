package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.player.dialog.InputDialog;

@OriginatingElement(
    topLevelClass = InputDialog.class
)
@GeneratedEntryPoint
@InstallIn(sb.c_2.class)
public interface InputDialogEntryPoint {
  /**
   * BaseHiltDialogFragment-style injection casts the generated component to this interface.
   */
  void injectInputDialog(InputDialog dialog);
}
