/*
 * Hilt entry point in the activity component; the activity's component implements it, so
 * injectLoginActivity fills a LoginActivity's injected members.
 */
package app.login;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.login.activity.LoginActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoginActivity.class)
@GeneratedEntryPoint
public interface LoginInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
