/*
 * Hilt entry point installed in ActivityComponent for PersonalTaskActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.PersonalTaskActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PersonalTaskActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalTaskInjector {
  /**
   * PersonalTaskInjectionCallback reaches this by casting generatedComponent() to this interface.
   */
  void injectPersonalTaskActivity(PersonalTaskActivity activity);
}
