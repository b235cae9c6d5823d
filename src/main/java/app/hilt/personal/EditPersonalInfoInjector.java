/*
 * Hilt entry point installed in ActivityComponent for EditPersonalInfoActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = EditPersonalInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditPersonalInfoInjector {
  /**
   * EditPersonalInfoInjectionCallback reaches this by casting generatedComponent() to this
   * interface.
   */
  void injectEditPersonalInfoActivity(EditPersonalInfoActivity activity);
}
