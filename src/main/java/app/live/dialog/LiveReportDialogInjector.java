package app.live.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.live.dialog.LiveReportDialog;

/**
 * Fragment component entry point through which LiveReportDialog receives its injected members.
 */
@OriginatingElement(topLevelClass = LiveReportDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LiveReportDialogInjector {
    void inject(LiveReportDialog dialog);
}
