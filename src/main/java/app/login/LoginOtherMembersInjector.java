/*
 * OnContextAvailableListener for a Hilt_LoginOtherActivity: when a context is available it casts
 * the activity's component to LoginOtherInjector and injects the activity, which must be a
 * LoginOtherActivity or the cast throws.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.login.activity.Hilt_LoginOtherActivity;
import jr.yaodian.login.activity.LoginOtherActivity;

public class LoginOtherMembersInjector implements OnContextAvailableListener {
  public final Hilt_LoginOtherActivity activity;

  public LoginOtherMembersInjector(Hilt_LoginOtherActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members only once.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((LoginOtherInjector) activity.generatedComponent()).injectLoginOtherActivity((LoginOtherActivity) activity);
    }
  }
}
