/*
 * Fragment-component entry point. BaseHiltDialogFragment.injectFragment casts its generated
 * component to it and calls it to inject a VideoCommentsDialog.
 */
package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog;

@OriginatingElement(
    topLevelClass = VideoCommentsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCommentsEntryPoint {
  void injectVideoComments(VideoCommentsDialog dialog);
}
