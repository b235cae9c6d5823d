/*
 * Fragment-component entry point that Hilt_BottomMenuDialogFragment.inject casts its component to;
 * the Hilt-generated method fills a BottomMenuDialogFragment's injected members.
 */
package app.dialog.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = BottomMenuDialogFragment.class
)
@GeneratedEntryPoint
public interface BottomMenuDialogInjector {
    void injectBottomMenuDialogFragment(BottomMenuDialogFragment bottomMenuDialogFragment);
}
