package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog;

@OriginatingElement(
    topLevelClass = VideoCommentsDialog.class
)
@GeneratedEntryPoint
@InstallIn(sb.c_2.class)
public interface VideoCommentsEntryPoint {
  /**
   * BaseHiltDialogFragment.injectFragment casts its generated component to this interface.
   */
  void injectVideoComments(VideoCommentsDialog dialog);
}
