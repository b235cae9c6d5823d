package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.LogoutAccountActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = LogoutAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface LogoutAccountInjector {
  /**
   * Fills the injected fields of the given LogoutAccountActivity.
   */
  void injectLogoutAccountActivity(LogoutAccountActivity activity);
}
