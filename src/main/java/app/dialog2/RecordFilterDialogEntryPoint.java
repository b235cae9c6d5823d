/*
 * Hilt fragment-component entry point with a single method that injects a RecordFilterDialog once
 * a fragment component is cast to this type.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = RecordFilterDialog.class)
@GeneratedEntryPoint
public interface RecordFilterDialogEntryPoint {
  void injectRecordFilterDialog(RecordFilterDialog recordFilterDialog);
}
