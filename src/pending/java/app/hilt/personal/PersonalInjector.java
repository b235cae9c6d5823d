package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.PersonalActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = PersonalActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface PersonalInjector {
  /**
   * Fills the injected fields of the given PersonalActivity.
   */
  void injectPersonalActivity(PersonalActivity activity);
}
