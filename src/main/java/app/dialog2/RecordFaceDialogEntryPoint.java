/*
 * Hilt fragment-component entry point exposing an injection method for RecordFaceDialog, reached
 * by casting a fragment's component to this type.
 */
package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.dialog.RecordFaceDialog;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = RecordFaceDialog.class)
@GeneratedEntryPoint
public interface RecordFaceDialogEntryPoint {
  void injectRecordFaceDialog(RecordFaceDialog recordFaceDialog);
}
