/*
 * Hilt generates the body of this method on the fragment component; calling it on a component cast
 * to this type sets the fragment's @Inject fields and methods.
 */
package app.dialog.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects BannedNoticeDialogFragment.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = BannedNoticeDialogFragment.class
)
@GeneratedEntryPoint
public interface BottomSheetDialogInjector {
    void injectBannedNoticeDialogFragment(BannedNoticeDialogFragment bannedNoticeDialogFragment);
}
