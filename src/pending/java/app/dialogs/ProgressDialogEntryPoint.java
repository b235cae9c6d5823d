package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgressDialog.class
)
@GeneratedEntryPoint
@InstallIn(sb.c_2.class)
public interface ProgressDialogEntryPoint {
  void injectProgressDialog(ProgressDialog dialog);
}
