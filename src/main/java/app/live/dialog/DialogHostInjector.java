package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment component entry point; it injects ConfirmBlackDialog despite the interface name.
 */
@OriginatingElement(topLevelClass = ConfirmBlackDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DialogHostInjector {
    void inject(ConfirmBlackDialog dialog);
}
