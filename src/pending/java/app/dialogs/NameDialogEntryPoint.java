package app.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActionDialog.class
)
@GeneratedEntryPoint
@InstallIn(sb.c_2.class)
public interface NameDialogEntryPoint {
  void injectNoticeDialog(ActionDialog dialog);
}
