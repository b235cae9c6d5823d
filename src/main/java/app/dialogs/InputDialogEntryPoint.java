/*
 * Hilt entry point, installed in the fragment component, through which an InputDialog gets its
 * members injected.
 */
package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.player.dialog.InputDialog;

@OriginatingElement(
    topLevelClass = InputDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InputDialogEntryPoint {
  void injectInputDialog(InputDialog dialog);
}
