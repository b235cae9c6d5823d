/*
 * Injects a ChooseMusicActivity's members through the ChooseMusicInjector view of its generated
 * component, once per activity, ignoring the context passed in.
 */
package app.injection;

import android.content.Context;

import app.context.ActivityContextListener;
import jr.yaodian.shortvideo.activity.ChooseMusicActivity;
import jr.yaodian.shortvideo.activity.Hilt_ChooseMusicActivity;

public class ChooseMusicMembersInjector implements ActivityContextListener {
  public final Hilt_ChooseMusicActivity activity;

  public ChooseMusicMembersInjector(Hilt_ChooseMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject(Context context) {
    Hilt_ChooseMusicActivity activity = this.activity;
    // A second inject call stops here.
    if (activity.injected) {
      return;
    }

    // Flagging first means a call made during injection also stops early.
    activity.injected = true;
    ((ChooseMusicInjector) activity.generatedComponent()).injectChooseMusicActivity(
        (ChooseMusicActivity) activity);
  }
}
