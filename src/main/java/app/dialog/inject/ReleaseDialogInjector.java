/*
 * Fragment-component entry point for ReleaseDialogFragment: casting a fragment component to this
 * type and calling the method fills that dialog's injected fields and methods.
 */
package app.dialog.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = ReleaseDialogFragment.class
)
@GeneratedEntryPoint
public interface ReleaseDialogInjector {
    void injectReleaseDialogFragment(ReleaseDialogFragment releaseDialogFragment);
}
