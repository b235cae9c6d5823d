package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.dialog.LiveLikeVibrationDialog;

/**
 * Declares member injection for LiveLikeVibrationDialog and is installed in FragmentComponent, like
 * the other entry points.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = LiveLikeVibrationDialog.class
)
@InstallIn({FragmentComponent.class})
public interface LikeVibrationEntryPoint {
    void injectLikeVibrationDialog(LiveLikeVibrationDialog dialog);
}
