/*
 * Hilt fragment-component entry point with a single method that injects a RecordAdjustDialog once
 * a fragment component is cast to this type.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.dialog.RecordAdjustDialog;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = RecordAdjustDialog.class)
@GeneratedEntryPoint
public interface RecordAdjustDialogEntryPoint {
  void injectRecordAdjustDialog(RecordAdjustDialog recordAdjustDialog);
}
