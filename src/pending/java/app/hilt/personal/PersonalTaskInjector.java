package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = PersonalTaskActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface PersonalTaskInjector {
  /**
   * Fills the injected fields of the given PersonalTaskActivity.
   */
  void injectPersonalTaskActivity(PersonalTaskActivity activity);
}
