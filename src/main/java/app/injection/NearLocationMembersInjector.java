/*
 * Injects a NearLocationActivity's members through its generated component, cast to
 * NearLocationInjector. The activity's injected flag makes every call after the first a no-op; the
 * context is unused.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.Hilt_NearLocationActivity;
import jr.yaodian.shortvideo.activity.NearLocationActivity;

public class NearLocationMembersInjector implements ActivityContextListener {
  public final Hilt_NearLocationActivity activity;

  public NearLocationMembersInjector(Hilt_NearLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject(Context context) {
    Hilt_NearLocationActivity activity = this.activity;
    if (activity.injected) {
      return;
    }

    // Set before the component call, so re-entrant calls also skip.
    activity.injected = true;
    ((NearLocationInjector) activity.generatedComponent()).injectNearLocationActivity(
        (NearLocationActivity) activity);
  }
}
