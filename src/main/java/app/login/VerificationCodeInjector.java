/*
 * Entry point Hilt installs in the activity component; the activity's component implements it, so
 * injectVerificationCodeActivity populates the injected members of the given
 * VerificationCodeActivity.
 */
package app.login;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import jr.yaodian.login.activity.VerificationCodeActivity;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VerificationCodeActivity.class)
@GeneratedEntryPoint
public interface VerificationCodeInjector {
  void injectVerificationCodeActivity(VerificationCodeActivity verificationCodeActivity);
}
