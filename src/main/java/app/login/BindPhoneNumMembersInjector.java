/*
 * OnContextAvailableListener for a Hilt_BindPhoneNumActivity: when a context is available it casts
 * the activity's component to BindPhoneNumInjector and injects the activity, which must be a
 * BindPhoneNumActivity or the cast throws.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.login.activity.BindPhoneNumActivity;
import jr.yaodian.login.activity.Hilt_BindPhoneNumActivity;

public class BindPhoneNumMembersInjector implements OnContextAvailableListener {
  public final Hilt_BindPhoneNumActivity activity;

  public BindPhoneNumMembersInjector(Hilt_BindPhoneNumActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members only once.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((BindPhoneNumInjector) activity.generatedComponent()).injectBindPhoneNumActivity((BindPhoneNumActivity) activity);
    }
  }
}
