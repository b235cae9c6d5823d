/*
 * Fragment-component entry point that Hilt_MessageDialogFragment.inject casts its component to;
 * the Hilt-generated method fills a MessageDialogFragment's injected members.
 */
package app.dialog.inject;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = MessageDialogFragment.class
)
@GeneratedEntryPoint
public interface MessageDialogInjector {
    void injectMessageDialogFragment(MessageDialogFragment messageDialogFragment);
}
