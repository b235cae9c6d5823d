/*
 * Hilt entry point in the activity component; the activity's component implements it, and
 * injectLoginOtherActivity fills a LoginOtherActivity's injected members.
 */
package app.login;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.login.activity.LoginOtherActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LoginOtherActivity.class)
@GeneratedEntryPoint
public interface LoginOtherInjector {
  void injectLoginOtherActivity(LoginOtherActivity loginOtherActivity);
}
