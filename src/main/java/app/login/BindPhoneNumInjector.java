/*
 * Hilt entry point in the activity component; the activity's component implements it, and
 * injectBindPhoneNumActivity fills the given BindPhoneNumActivity's injected members.
 */
package app.login;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.login.activity.BindPhoneNumActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BindPhoneNumActivity.class)
@GeneratedEntryPoint
public interface BindPhoneNumInjector {
  void injectBindPhoneNumActivity(BindPhoneNumActivity bindPhoneNumActivity);
}
