/*
 * Injects LiveEndActivity's members the first time its context becomes available, by casting the
 * activity's component to LiveEndEntryPoint and calling injectLiveEnd.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveEndActivity;
import jr.yaodian.live.activity.LiveEndActivity;

public class LiveEndMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a LiveEndActivity, or the cast below throws.
   */
  public final Hilt_LiveEndActivity activity;

  public LiveEndMembersInjector(Hilt_LiveEndActivity activity) {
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
    LiveEndEntryPoint liveEndEntryPoint = (LiveEndEntryPoint) activity.generatedComponent();
    LiveEndActivity liveEndActivity = (LiveEndActivity) activity;
    liveEndEntryPoint.injectLiveEnd(liveEndActivity);
  }
}
