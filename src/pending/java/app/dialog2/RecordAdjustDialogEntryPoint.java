package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.shortvideo.dialog.RecordAdjustDialog;

@InstallIn(sb.c_2.class)
@OriginatingElement(topLevelClass = RecordAdjustDialog.class)
@GeneratedEntryPoint
public interface RecordAdjustDialogEntryPoint {
  void injectRecordAdjustDialog(RecordAdjustDialog recordAdjustDialog);
}
