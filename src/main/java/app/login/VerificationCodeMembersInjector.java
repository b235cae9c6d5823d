/*
 * OnContextAvailableListener for a Hilt_VerificationCodeActivity: once a context is available it
 * casts the activity's component to VerificationCodeInjector and injects the activity, which must
 * be a VerificationCodeActivity or the cast throws.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import jr.yaodian.login.activity.Hilt_VerificationCodeActivity;
import jr.yaodian.login.activity.VerificationCodeActivity;

public class VerificationCodeMembersInjector implements OnContextAvailableListener {
  public final Hilt_VerificationCodeActivity activity;

  public VerificationCodeMembersInjector(Hilt_VerificationCodeActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members only once.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((VerificationCodeInjector) activity.generatedComponent()).injectVerificationCodeActivity((VerificationCodeActivity) activity);
    }
  }
}
