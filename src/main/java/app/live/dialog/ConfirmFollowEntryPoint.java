/*
 * Entry point installed in FragmentComponent that lets ConfirmFollowDialogBase inject a
 * ConfirmFollowDialog's members from the fragment component.
 */
package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmFollowDialog.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ConfirmFollowEntryPoint {
    // Called once from ConfirmFollowDialogBase.injectMembers after the component is cast to this
    // interface.
    void injectConfirmFollowDialog(ConfirmFollowDialog dialog);
}
