/*
 * Hilt entry point installed in ActivityComponent for LogoutAccountActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.LogoutAccountActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = LogoutAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LogoutAccountInjector {
  /**
   * LogoutAccountInjectionCallback calls this once, with the activity cast from its Hilt base
   * class.
   */
  void injectLogoutAccountActivity(LogoutAccountActivity activity);
}
