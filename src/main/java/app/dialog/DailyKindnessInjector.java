/*
 * Declares the Hilt entry point, installed in the fragment component, that injects a
 * DailyKindnessDialog's members; HiltDailyKindnessDialog calls it once on attach.
 */
package app.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.home.dialog.DailyKindnessDialog;

@OriginatingElement(
    topLevelClass = DailyKindnessDialog.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DailyKindnessInjector {
  void injectDailyKindness(DailyKindnessDialog fragment);
}
