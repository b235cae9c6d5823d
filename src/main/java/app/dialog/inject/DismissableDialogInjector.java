/*
 * Fragment-component entry point that Hilt_DismissableDialogFragment.inject casts its component
 * to, so calling the method fills the DismissableDialogFragment's injected members.
 */
package app.dialog.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = DismissableDialogFragment.class
)
@GeneratedEntryPoint
public interface DismissableDialogInjector {
    void injectDismissableDialogFragment(DismissableDialogFragment dismissableDialogFragment);
}
