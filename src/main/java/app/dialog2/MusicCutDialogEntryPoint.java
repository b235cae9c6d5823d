/*
 * Fragment-component entry point; Hilt_MusicCutDialog.injectOnce casts its component to it and
 * injects the dialog once.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = MusicCutDialog.class)
@GeneratedEntryPoint
public interface MusicCutDialogEntryPoint {
  void injectMusicCutDialog(MusicCutDialog dialog);
}
