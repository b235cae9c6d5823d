/*
 * Entry point installed in FragmentComponent through which IntroduceDialogBase injects a
 * LiveIntroduceDialog's members.
 */
package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.dialog.LiveIntroduceDialog;

@OriginatingElement(
    topLevelClass = LiveIntroduceDialog.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface IntroduceEntryPoint {
    // Called once from IntroduceDialogBase.injectMembers after the generated component is cast to
    // this interface.
    void injectIntroduceDialog(LiveIntroduceDialog dialog);
}
