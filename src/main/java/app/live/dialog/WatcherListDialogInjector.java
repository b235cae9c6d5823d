/*
 * Hilt entry point in the fragment component; LiveDialogFragment casts its generated component to
 * this type to inject a WatcherListDialog.
 */
package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.dialog.WatcherListDialog;

@OriginatingElement(topLevelClass = WatcherListDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WatcherListDialogInjector {
    void inject(WatcherListDialog dialog);
}
