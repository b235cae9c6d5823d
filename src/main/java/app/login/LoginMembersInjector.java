/*
 * OnContextAvailableListener for a Hilt_LoginActivity: when a context is available it casts the
 * activity's component to LoginInjector and injects the activity, which must be a LoginActivity or
 * the cast throws.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.login.activity.Hilt_LoginActivity;
import jr.yaodian.login.activity.LoginActivity;

public class LoginMembersInjector implements OnContextAvailableListener {
  public final Hilt_LoginActivity activity;

  public LoginMembersInjector(Hilt_LoginActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members only once.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((LoginInjector) activity.generatedComponent()).injectLoginActivity((LoginActivity) activity);
    }
  }
}
