package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.EditNameActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = EditNameActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface EditNameInjector {
  /**
   * Fills the injected fields of the given EditNameActivity.
   */
  void injectEditNameActivity(EditNameActivity activity);
}
