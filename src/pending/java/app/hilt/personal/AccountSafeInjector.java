package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.AccountSafeActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = AccountSafeActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface AccountSafeInjector {
  /**
   * Fills the injected fields of the given AccountSafeActivity.
   */
  void injectAccountSafeActivity(AccountSafeActivity activity);
}
