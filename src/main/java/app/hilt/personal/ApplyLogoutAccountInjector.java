/*
 * Hilt entry point installed in ActivityComponent for ApplyLogoutAccountActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.ApplyLogoutAccountActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ApplyLogoutAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyLogoutAccountInjector {
  /**
   * Reached from ApplyLogoutAccountInjectionCallback by casting the activity's
   * generatedComponent() to this interface.
   */
  void injectApplyLogoutAccountActivity(ApplyLogoutAccountActivity activity);
}
