/*
 * Injects a ChooseCoverActivity's members through its generated component, cast to
 * ChooseCoverInjector, once per activity; the context argument goes unused.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity;
import jr.yaodian.shortvideo.activity.Hilt_ChooseCoverActivity;

public class ChooseCoverMembersInjector implements ActivityContextListener {
  public final Hilt_ChooseCoverActivity activity;

  public ChooseCoverMembersInjector(Hilt_ChooseCoverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject(Context context) {
    Hilt_ChooseCoverActivity activity = this.activity;
    // Repeat calls stop here once the flag is set.
    if (activity.injected) {
      return;
    }

    // The flag is set before injecting, so re-entrant calls also skip.
    activity.injected = true;
    ((ChooseCoverInjector) activity.generatedComponent()).injectChooseCoverActivity(
        (ChooseCoverActivity) activity);
  }
}
