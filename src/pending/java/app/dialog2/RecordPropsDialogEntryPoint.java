package app.dialog2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.video.dialog.RecordPropsDialog;

@InstallIn(sb.c_2.class)
@OriginatingElement(topLevelClass = RecordPropsDialog.class)
@GeneratedEntryPoint
public interface RecordPropsDialogEntryPoint {
  void injectRecordPropsDialog(RecordPropsDialog recordPropsDialog);
}
