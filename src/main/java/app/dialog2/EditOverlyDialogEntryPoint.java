/*
 * Hilt entry point in the fragment component that exposes an injection method for
 * EditOverlyDialog, reached by casting a fragment's component to this type.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.dialog.EditOverlyDialog;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = EditOverlyDialog.class)
@GeneratedEntryPoint
public interface EditOverlyDialogEntryPoint {
  void injectEditOverlyDialog(EditOverlyDialog editOverlyDialog);
}
