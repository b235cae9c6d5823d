package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = PersonalAvatarActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface PersonalAvatarInjector {
  /**
   * Fills the injected fields of the given PersonalAvatarActivity.
   */
  void injectPersonalAvatarActivity(PersonalAvatarActivity activity);
}
