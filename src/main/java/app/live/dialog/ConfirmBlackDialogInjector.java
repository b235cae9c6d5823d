/*
 * Hilt entry point installed in the fragment component; code holding that component can cast it to
 * this type and pass a ConfirmBlackDialog to fill its injected members.
 */
package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment component entry point; it injects ConfirmBlackDialog.
 */
@OriginatingElement(topLevelClass = ConfirmBlackDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ConfirmBlackDialogInjector {
    void inject(ConfirmBlackDialog dialog);
}
