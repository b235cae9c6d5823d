/*
 * Injects a ReleaseAllActivity's members through the ReleaseAllInjector view of its generated
 * component, once per activity. The injected flag blocks repeats, and the context goes unused.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.Hilt_ReleaseAllActivity;
import jr.yaodian.shortvideo.activity.ReleaseAllActivity;

public class ReleaseAllMembersInjector implements ActivityContextListener {
  public final Hilt_ReleaseAllActivity activity;

  public ReleaseAllMembersInjector(Hilt_ReleaseAllActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject(Context context) {
    Hilt_ReleaseAllActivity activity = this.activity;
    if (activity.injected) {
      return;
    }

    // Flagging before injection also stops re-entrant calls.
    activity.injected = true;
    ((ReleaseAllInjector) activity.generatedComponent()).injectReleaseAllActivity(
        (ReleaseAllActivity) activity);
  }
}
