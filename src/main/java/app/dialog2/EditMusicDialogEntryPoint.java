/*
 * Hilt entry point in the fragment component; EditMusicDialogBase.injectOnce casts its component
 * to this type to inject an EditMusicDialog.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.video.dialog.EditMusicDialog;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = EditMusicDialog.class)
@GeneratedEntryPoint
public interface EditMusicDialogEntryPoint {
  void injectEditMusicDialog(EditMusicDialog editMusicDialog);
}
