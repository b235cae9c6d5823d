package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.dialog.LiveSettingDialog;

/**
 * Fragment component entry point through which LiveSettingDialog receives its injected members.
 */
@OriginatingElement(topLevelClass = LiveSettingDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LiveSettingDialogInjector {
    void inject(LiveSettingDialog dialog);
}
