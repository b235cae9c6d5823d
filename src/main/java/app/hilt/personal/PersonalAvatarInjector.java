/*
 * Hilt entry point installed in ActivityComponent for PersonalAvatarActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PersonalAvatarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalAvatarInjector {
  /**
   * PersonalAvatarInjectionCallback calls this with the activity cast from its Hilt base class.
   */
  void injectPersonalAvatarActivity(PersonalAvatarActivity activity);
}
