package app.dialog.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects BottomSheetDialogFragmentB.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = BottomSheetDialogFragmentB.class
)
@GeneratedEntryPoint
public interface BottomSheetDialogInjector {
    void injectBottomSheetDialogFragmentB(BottomSheetDialogFragmentB bottomSheetDialogFragmentB);
}
