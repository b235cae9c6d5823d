package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = EditPersonalInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface EditPersonalInfoInjector {
  /**
   * Fills the injected fields of the given EditPersonalInfoActivity.
   */
  void injectEditPersonalInfoActivity(EditPersonalInfoActivity activity);
}
