/*
 * Hilt fragment-component entry point with a single method that injects a RecordNormalFaceDialog
 * when a fragment component is cast to this interface type.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.video.dialog.RecordNormalFaceDialog;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = RecordNormalFaceDialog.class)
@GeneratedEntryPoint
public interface RecordNormalFaceDialogEntryPoint {
  void injectRecordNormalFaceDialog(RecordNormalFaceDialog recordNormalFaceDialog);
}
