/*
 * Injects a ReleaseVideoActivity's members through its generated component, cast to
 * ReleaseVideoInjector. The activity's injected flag limits this to the first call, and the
 * context argument is ignored.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.Hilt_ReleaseVideoActivity;
import jr.yaodian.shortvideo.activity.ReleaseVideoActivity;

public class ReleaseVideoMembersInjector implements ActivityContextListener {
  public final Hilt_ReleaseVideoActivity activity;

  public ReleaseVideoMembersInjector(Hilt_ReleaseVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject(Context context) {
    Hilt_ReleaseVideoActivity activity = this.activity;
    if (activity.injected) {
      return;
    }

    // Set ahead of the component call, so a call made during injection returns too.
    activity.injected = true;
    ((ReleaseVideoInjector) activity.generatedComponent()).injectReleaseVideoActivity(
        (ReleaseVideoActivity) activity);
  }
}
