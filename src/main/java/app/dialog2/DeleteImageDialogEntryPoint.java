/*
 * Hilt entry point installed in the fragment component, through which the fields of a
 * DeleteImageDialog are injected.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = DeleteImageDialog.class)
@GeneratedEntryPoint
public interface DeleteImageDialogEntryPoint {
  /**
   * Takes the dialog instance whose fields are to be filled.
   */
  void injectDeleteImageDialog(DeleteImageDialog deleteImageDialog);
}
