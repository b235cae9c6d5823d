/*
 * Injects a ReleaseAllDetailActivity's members once through its generated component, cast to
 * ReleaseAllDetailInjector. The activity's injected flag turns repeat calls into no-ops, and the
 * context parameter is ignored.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.Hilt_ReleaseAllDetailActivity;
import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity;

public class ReleaseAllDetailMembersInjector implements ActivityContextListener {
  public final Hilt_ReleaseAllDetailActivity activity;

  public ReleaseAllDetailMembersInjector(Hilt_ReleaseAllDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject(Context context) {
    Hilt_ReleaseAllDetailActivity activity = this.activity;
    if (activity.injected) {
      return;
    }

    // Set first, so any nested inject call returns early.
    activity.injected = true;
    ((ReleaseAllDetailInjector) activity.generatedComponent()).injectReleaseAllDetailActivity(
        (ReleaseAllDetailActivity) activity);
  }
}
