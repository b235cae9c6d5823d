/*
 * Injects LiveBlackActivity's members the first time its context becomes available, by casting the
 * activity's component to LiveBlackEntryPoint and calling injectLiveBlack.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LiveBlackActivity;
import jr.yaodian.live.activity.LiveBlackActivity;

public class LiveBlackMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a LiveBlackActivity, or the cast below throws.
   */
  public final Hilt_LiveBlackActivity activity;

  public LiveBlackMembersInjector(Hilt_LiveBlackActivity activity) {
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
    LiveBlackEntryPoint liveBlackEntryPoint = (LiveBlackEntryPoint) activity.generatedComponent();
    LiveBlackActivity liveBlackActivity = (LiveBlackActivity) activity;
    liveBlackEntryPoint.injectLiveBlack(liveBlackActivity);
  }
}
