/*
 * Injects LiveSettingActivity's members the first time its context becomes available, by casting
 * the activity's component to LiveSettingEntryPoint and calling injectLiveSetting.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveSettingActivity;
import jr.yaodian.live.activity.LiveSettingActivity;

public class LiveSettingMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a LiveSettingActivity, or the cast below throws a ClassCastException.
   */
  public final Hilt_LiveSettingActivity activity;

  public LiveSettingMembersInjector(Hilt_LiveSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Later context callbacks return here, so injection runs at most once per activity instance.
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so a callback that arrives during injection also returns
    // early.
    activity.injected = true;
    LiveSettingEntryPoint liveSettingEntryPoint = (LiveSettingEntryPoint) activity.generatedComponent();
    LiveSettingActivity liveSettingActivity = (LiveSettingActivity) activity;
    liveSettingEntryPoint.injectLiveSetting(liveSettingActivity);
  }
}
