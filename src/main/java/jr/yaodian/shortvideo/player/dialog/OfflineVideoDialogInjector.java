/*
 * Hilt_OfflineVideoDialog.inject casts its fragment component to this interface and calls it once
 * per dialog, on first attach.
 */
package jr.yaodian.shortvideo.player.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects OfflineVideoDialog.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = OfflineVideoDialog.class
)
@GeneratedEntryPoint
public interface OfflineVideoDialogInjector {
    // Fills the dialog's injected members.
    void injectOfflineVideoDialog(OfflineVideoDialog dialog);
}
