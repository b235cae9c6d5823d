/*
 * Hilt entry point installed in ActivityComponent for PersonalDynamicActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.PersonalDynamicActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = PersonalDynamicActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalDynamicInjector {
  /**
   * PersonalDynamicInjectionCallback reaches this by casting generatedComponent() to this
   * interface.
   */
  void injectPersonalDynamicActivity(PersonalDynamicActivity activity);
}
