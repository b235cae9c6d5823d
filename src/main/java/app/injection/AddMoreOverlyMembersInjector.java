/*
 * Injects an AddMoreOverlyActivity's members through its generated component. The activity's
 * injected flag guards the call, so after the first inject every later call does nothing.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.AddMoreOverlyActivity;
import jr.yaodian.shortvideo.activity.Hilt_AddMoreOverlyActivity;

public class AddMoreOverlyMembersInjector implements ActivityContextListener {
  public final Hilt_AddMoreOverlyActivity activity;

  public AddMoreOverlyMembersInjector(Hilt_AddMoreOverlyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject(Context context) {
    Hilt_AddMoreOverlyActivity activity = this.activity;
    if (activity.injected) {
      return;
    }

    // The flag is set before the component call, so an inject call made while injection is still
    // running also returns early.
    activity.injected = true;
    ((AddMoreOverlyInjector) activity.generatedComponent()).injectAddMoreOverlyActivity(
        (AddMoreOverlyActivity) activity);
  }
}
