package app.hilt.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.tv.ui.personal.activity.ApplyLogoutAccountActivity;
import sb.a_2;

@OriginatingElement(
    topLevelClass = ApplyLogoutAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface ApplyLogoutAccountInjector {
  /**
   * Fills the injected fields of the given ApplyLogoutAccountActivity.
   */
  void injectApplyLogoutAccountActivity(ApplyLogoutAccountActivity activity);
}
