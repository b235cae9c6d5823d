/*
 * Hilt entry point installed in ActivityComponent for AccountSafeActivity.
 */
package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.AccountSafeActivity;
import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AccountSafeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSafeInjector {
  /**
   * AccountSafeInjectionCallback calls this with its activity cast from the Hilt base class.
   */
  void injectAccountSafeActivity(AccountSafeActivity activity);
}
