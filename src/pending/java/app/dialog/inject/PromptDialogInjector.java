/*
 * Fragment-component entry point that Hilt_PromptDialogFragment.inject casts its component to;
 * calling the Hilt-generated method fills a PromptDialogFragment's injected members.
 */
package app.dialog.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = PromptDialogFragment.class
)
@GeneratedEntryPoint
public interface PromptDialogInjector {
    void injectPromptDialogFragment(PromptDialogFragment promptDialogFragment);
}
