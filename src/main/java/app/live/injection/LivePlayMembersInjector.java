/*
 * Injects LivePlayActivity's members the first time its context becomes available, by casting the
 * activity's component to LivePlayEntryPoint and calling injectLivePlay.
 */
package app.live.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import jr.yaodian.live.activity.Hilt_LivePlayActivity;
import jr.yaodian.live.activity.LivePlayActivity;

public class LivePlayMembersInjector implements OnContextAvailableListener {
  /**
   * Must actually be a LivePlayActivity, or the cast below throws.
   */
  public final Hilt_LivePlayActivity activity;

  public LivePlayMembersInjector(Hilt_LivePlayActivity activity) {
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
    LivePlayEntryPoint livePlayEntryPoint = (LivePlayEntryPoint) activity.generatedComponent();
    LivePlayActivity livePlayActivity = (LivePlayActivity) activity;
    livePlayEntryPoint.injectLivePlay(livePlayActivity);
  }
}
