package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.PersonalDynamicActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = PersonalDynamicActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface PersonalDynamicInjector {
  /**
   * Fills the injected fields of the given PersonalDynamicActivity.
   */
  void injectPersonalDynamicActivity(PersonalDynamicActivity activity);
}
