package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.dialog.RecordFaceDialog;

@InstallIn(sb.c_2.class)
@OriginatingElement(topLevelClass = RecordFaceDialog.class)
@GeneratedEntryPoint
public interface RecordFaceDialogEntryPoint {
  void injectRecordFaceDialog(RecordFaceDialog recordFaceDialog);
}
