package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.dialog.LiveUserManageDialog;

/**
 * Fragment component entry point through which LiveUserManageDialog receives its injected members.
 */
@OriginatingElement(topLevelClass = LiveUserManageDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LiveUserManageDialogInjector {
    void inject(LiveUserManageDialog dialog);
}
