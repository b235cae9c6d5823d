/*
 * Injects LiveIllegalActivity's members the first time its context becomes available, by casting
 * the activity's component to LiveIllegalEntryPoint and calling injectLiveIllegal.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveIllegalActivity;
import jr.yaodian.live.activity.LiveIllegalActivity;

public class LiveIllegalMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a LiveIllegalActivity, or the cast below throws a ClassCastException.
   */
  public final Hilt_LiveIllegalActivity activity;

  public LiveIllegalMembersInjector(Hilt_LiveIllegalActivity activity) {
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
    LiveIllegalEntryPoint liveIllegalEntryPoint = (LiveIllegalEntryPoint) activity.generatedComponent();
    LiveIllegalActivity liveIllegalActivity = (LiveIllegalActivity) activity;
    liveIllegalEntryPoint.injectLiveIllegal(liveIllegalActivity);
  }
}
