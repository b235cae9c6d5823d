/*
 * Hilt entry point installed in ActivityComponent for PersonalActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.PersonalActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PersonalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalInjector {
  /**
   * PersonalInjectionCallback calls this with the activity cast from its Hilt base class.
   */
  void injectPersonalActivity(PersonalActivity activity);
}
